#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied (their classes go to the class output folders),
rewrites the parts of the libraries' resources that Debian's aapt 10 (API 29 framework) cannot read,
runs aapt over the app's and the libraries' resources, writes the app's R.java, compiles an R class
for each library package, and writes Robolectric's test_config.properties.

Usage: resources.py <project dir> <build dir>
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "tvremote.forroku.smart.tvremotecontrol"

project, build = sys.argv[1], sys.argv[2]
manifest = os.path.join(project, "src/main/AndroidManifest.xml")
app_res = os.path.join(project, "src/main/res")
assets = os.path.join(project, "src/main/assets")
work = os.path.join(build, "android")
os.makedirs(work, exist_ok=True)


def framework_names():
    """The public attribute and resource names of the framework aapt links against."""
    cache = os.path.join(work, "framework-names.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                             text=True, check=True).stdout
        names = sorted(set(re.findall(r" android:(\w+/[\w.]+):", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    with open(cache) as f:
        return set(f.read().split())


FW = framework_names()
FW_ATTRS = {n.split("/", 1)[1] for n in FW if n.startswith("attr/")}


def unpack(aar, dest):
    stamp = os.path.join(dest, ".stamp")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return False
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for d in glob.glob(os.path.join(dest, "res", "*-v*")):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    rewrite_res(os.path.join(dest, "res"))
    open(stamp, "w").close()
    return True


def extract_classes(dest, classes):
    jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                    z.extract(n, classes)


def drop_unknown_android_attrs(text):
    def attr(m):
        return m.group(0) if m.group(1) in FW_ATTRS else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in FW_ATTRS else "", text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in FW_ATTRS else "", text)
    return text


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(0)
        seen = set()
        local = set(re.findall(r'<attr name="(\w+)"', body))

        def entry(a):
            name = a.group(1)
            if name.startswith("android:"):
                short = name[8:]
                if short not in FW_ATTRS:
                    return "" if short in local else '<attr name="%s" format="float"/>' % short
                if name in seen:
                    return ""
                seen.add(name)
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?name="(android:\w+)"[^>]*?(?:/>|>\s*</attr>)', entry, body)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return drop_unknown_android_attrs(text)


def rewrite_res(res):
    if not os.path.isdir(res):
        return
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        orig = text
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = rewrite_values(text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = drop_unknown_android_attrs(text)
        if text != orig:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def aar_package(dest):
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def parse_rtxt(path):
    """R.txt lines -> {(type, name): (java type, value)}"""
    entries = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def library_r(pkg, lib_entries, merged):
    out = ["package %s;" % pkg, "public final class R {"]
    by_type = {}
    for (t, name), (jt, _) in lib_entries.items():
        by_type.setdefault(t, []).append((name, jt))
    for t in sorted(by_type):
        out.append("  public static final class %s {" % t)
        for name, jt in sorted(by_type[t]):
            value = merged.get((t, name), (None, None))[1]
            if value is None and t == "styleable" and "_android_" in name:
                value = merged.get((t, name.replace("_android_", "_", 1)), (None, None))[1]
            if jt == "int[]":
                value = value if value else "{ }"
                out.append("    public static int[] %s = %s;" % (name, value))
            else:
                out.append("    public static int %s = %s;" % (name, value if value else "0"))
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n"


def main():
    classes = os.path.join(build, "classes")
    test_classes = os.path.join(build, "test-classes")
    main_aars = sorted(glob.glob(os.path.join(build, "aars/main/*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(build, "aars/test/*.aar")))
                 if os.path.basename(a) not in main_names]
    libs = []
    for aar, out in [(a, classes) for a in main_aars] + [(a, test_classes) for a in test_aars]:
        dest = os.path.join(work, "aar", os.path.basename(aar)[:-4])
        changed = unpack(aar, dest)
        if changed or not os.path.exists(os.path.join(dest, ".classes-" + os.path.basename(out))):
            extract_classes(dest, out)
            open(os.path.join(dest, ".classes-" + os.path.basename(out)), "w").close()
        if out == classes:
            libs.append(dest)

    gen = os.path.join(build, "generated-sources/r")
    symbols = os.path.join(work, "symbols")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(work, "app.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-S", app_res]
    for d in libs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    merged = parse_rtxt(os.path.join(symbols, "R.txt"))

    # One R class per library package, with the merged ids; compiled here once per id set.
    libr_src = os.path.join(work, "library-r")
    digest = hashlib.sha1(open(os.path.join(symbols, "R.txt"), "rb").read()).hexdigest()
    stamp = os.path.join(classes, ".library-r-" + digest)
    if not os.path.exists(stamp):
        shutil.rmtree(libr_src, ignore_errors=True)
        sources = []
        done = {PACKAGE}
        for d in libs:
            rtxt = os.path.join(d, "R.txt")
            if not os.path.exists(rtxt):
                continue
            pkg = aar_package(d)
            if pkg in done:
                continue
            done.add(pkg)
            path = os.path.join(libr_src, pkg.replace(".", "/"), "R.java")
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "w") as f:
                f.write(library_r(pkg, parse_rtxt(rtxt), merged))
            sources.append(path)
        for old in glob.glob(os.path.join(classes, ".library-r-*")):
            os.remove(old)
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)
        open(stamp, "w").close()

    # Robolectric reads the app's resources from the aapt-made apk.
    cfg_dir = os.path.join(build, "generated-test-resources/com/android/tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % app_res)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % PACKAGE)


main()
