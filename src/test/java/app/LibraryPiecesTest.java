/*
 * Robolectric unit tests that pin the rules computed by several small helper classes. They cover a
 * saved state's parcel round trip and how it reads its flag, MotionSpec built from animators and
 * its interpolator mapping, clamped interpolation, FieldDescriptor equality, a reflective
 * addSuppressed, line height from a text appearance, and the conversion of a topics request. Each
 * test builds its input directly and checks the computed result. They share only the themed
 * context helper and the annotated ANNOTATED field.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.view.animation.AccelerateInterpolator;

import androidx.customview.view.AbsSavedState;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

import ads.topics.TopicsClient;
import app.descriptor.FieldDescriptor;
import app.motion.MotionSpec;
import app.motion.MotionTiming;
import app.motion.MotionUtils;
import app.reflect.ThrowableReflection;
import app.text.LineHeightTextView;
import app.ui.button.CheckableSavedState;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvremote.forroku.smart.tvremotecontrol.R;

/** The rules the library-like pieces compute. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Exists only to carry an annotation instance, which
     * fieldDescriptorsCompareByNameAndProperties reads through reflection.
     */
    @Deprecated
    private static final int ANNOTATED = 0;

    private static Context themed() {
        // The theme wrapper lets views and style lookups resolve the app theme's attributes, which
        // a bare application context may lack.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TvRemote);
    }

    // --- saved state ---

    @Test
    public void savedStateRoundTripsCheckedFlagAfterTheSuperState() {
        // Using EMPTY_STATE as the super state lets the round trip check that the same singleton
        // comes back, not a copy.
        CheckableSavedState state = new CheckableSavedState(AbsSavedState.EMPTY_STATE);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        // writeParcelable writes the class name before the fields, which is why readParcelable can
        // rebuild the type with the test's class loader.
        parcel.writeParcelable(state, 0);
        parcel.setDataPosition(0);
        CheckableSavedState back = parcel.readParcelable(getClass().getClassLoader());
        parcel.recycle();

        assertTrue(back.checked);
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
    }

    @Test
    public void savedStateReadsOnlyOneAsChecked() {
        Parcel parcel = Parcel.obtain();
        // Writes by hand the layout that createFromParcel expects: a null super state, then the
        // checked flag as an int.
        parcel.writeParcelable(null, 0);
        // A nonzero value other than 1, to show that only 1 is read as checked.
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        CheckableSavedState back = CheckableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertFalse(back.checked);
    }

    // --- motion ---

    @Test
    public void motionSpecFromAnimatorsKeepsTimingsAndValuesByProperty() {
        View target = new View(themed());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        alpha.setStartDelay(50);
        alpha.setDuration(300);
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setRepeatCount(2);
        alpha.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator scale = ObjectAnimator.ofFloat(target, "scaleX", 1f, 2f);
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(alpha);
        animators.add(scale);

        MotionSpec spec = MotionSpec.fromAnimators(animators);

        MotionTiming timing = spec.timings.get("alpha");
        assertEquals(50, timing.delay);
        assertEquals(300, timing.duration);
        // The accelerate interpolator is not kept as given: the spec maps it to the shared
        // MotionUtils.accelerate instance, which is fast-out-linear-in.
        assertSame(MotionUtils.accelerate, timing.interpolator);
        assertTrue(timing.interpolator instanceof FastOutLinearInInterpolator);
        assertEquals(2, timing.repeatCount);
        assertEquals(ValueAnimator.REVERSE, timing.repeatMode);
        // assertSame shows that the spec stores the animator's own values array, not a copy.
        assertSame(alpha.getValues(), spec.propertyValues.get("alpha"));
        // The default accelerate-decelerate interpolator becomes fast-out-slow-in.
        assertTrue(spec.timings.get("scaleX").interpolator instanceof FastOutSlowInInterpolator);
        // Specs built from equal animators are equal.
        assertEquals(spec, MotionSpec.fromAnimators(animators));
        assertEquals(spec.hashCode(), MotionSpec.fromAnimators(animators).hashCode());
    }

    @Test
    public void motionSpecRejectsAnimatorsThatAreNotObjectAnimators() {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ValueAnimator.ofFloat(0f, 1f));
        // The spec is keyed by property name, which a plain ValueAnimator lacks, and fromAnimators
        // throws instead of skipping it.
        assertThrows(IllegalArgumentException.class, () -> MotionSpec.fromAnimators(animators));
    }

    @Test
    public void motionSpecFromResourceIsNullWhenTheResourceIsMissing() {
        // Resource id 0 is never a valid resource, so the lookup finds nothing and null comes
        // back.
        assertNull(MotionSpec.fromResource(themed(), 0));
    }

    @Test
    public void lerpClampedInterpolatesInsideTheRangeAndClampsOutside() {
        // Worked example: 0.4 lies halfway between 0.2 and 0.6, since (0.4-0.2)/(0.6-0.2) = 0.5,
        // so the result is 10 + 0.5 * (20 - 10) = 15.
        assertEquals(15f, MotionUtils.lerpClamped(10f, 20f, 0.2f, 0.6f, 0.4f), 1e-4f);
        // 0.1 is below the lower bound, so the result clamps to the start value 10; the next
        // line's 0.9 likewise clamps to 20.
        assertEquals(10f, MotionUtils.lerpClamped(10f, 20f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(20f, MotionUtils.lerpClamped(10f, 20f, 0.2f, 0.6f, 0.9f), 0f);
        // Equal bounds never divide: at the bound it is the start, above it the end.
        assertEquals(10f, MotionUtils.lerpClamped(10f, 20f, 0.5f, 0.5f, 0.5f), 0f);
        // The midpoint of 0 and 3 is 1.5, and the expected 2 shows that the value is rounded up,
        // not truncated.
        assertEquals(2, MotionUtils.lerpInt(0.5f, 0, 3));
    }

    // --- field descriptors ---

    @Test
    public void fieldDescriptorsCompareByNameAndProperties() throws Exception {
        // Reads the Deprecated instance off ANNOTATED to get a real annotation object to use as a
        // property value.
        Deprecated property = LibraryPiecesTest.class.getDeclaredField("ANNOTATED").getAnnotation(Deprecated.class);

        FieldDescriptor plain = FieldDescriptor.ofNamed("id").build();
        FieldDescriptor tagged = FieldDescriptor.ofNamed("id").withProperty(property).build();

        // ofNameOnly and a builder with no properties must be equal and hash alike, so either way
        // of making a plain descriptor can stand in for the other.
        assertEquals(FieldDescriptor.ofNameOnly("id"), plain);
        assertEquals(FieldDescriptor.ofNameOnly("id").hashCode(), plain.hashCode());
        assertNotEquals(FieldDescriptor.ofNameOnly("name"), plain);
        // Properties take part in equality: the same name with different properties is not equal.
        assertNotEquals(plain, tagged);
        assertEquals(tagged, FieldDescriptor.ofNamed("id").withProperty(property).build());
        assertSame(property, tagged.properties.get(Deprecated.class));
        // properties rejects changes, so a built descriptor cannot be altered through its map.
        assertThrows(UnsupportedOperationException.class, () -> tagged.properties.clear());
    }

    // --- suppressed exceptions ---

    @Test
    public void addSuppressedIsFoundAndAddsTheSuppressedException() throws Exception {
        Method addSuppressed = ThrowableReflection.addSuppressedMethod;
        assertNotNull(addSuppressed);
        assertArrayEquals(new Class<?>[] {Throwable.class}, addSuppressed.getParameterTypes());

        Exception main = new IllegalStateException("main");
        Exception other = new RuntimeException("other");
        // Invoking through the Method proves that the method found really adds to Throwable's
        // suppressed list.
        addSuppressed.invoke(main, other);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
    }

    // --- line height ---

    @Test
    public void lineHeightComesFromTheTextAppearance() {
        Context context = themed();
        // 24sp, converted with the test display's metrics and rounded, is the line height that
        // BodyLarge must yield.
        int expected = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));

        LineHeightTextView set = new LineHeightTextView(context, null);
        // Setting the appearance after construction and inflating with it as an attribute are the
        // two paths, and both must give the same height.
        set.setTextAppearance(context, R.style.TextAppearance_Material3_BodyLarge);
        assertEquals(expected, set.getLineHeight());

        LineHeightTextView inflated = new LineHeightTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Material3.BodyLarge")
                .build());
        assertEquals(expected, inflated.getLineHeight());
    }

    // --- topics ---

    @Test
    public void topicsRequestCarriesTheSdkName() {
        TopicsClient client = new TopicsClient(
                new android.adservices.topics.TopicsManager(RuntimeEnvironment.getApplication())) {
        };

        // The library request asks not to record (false), so the true checked below shows that
        // this flag is not carried over.
        android.adservices.topics.GetTopicsRequest request =
                client.buildRequest(new GetTopicsRequest("com.example.ads", false));

        assertEquals("com.example.ads", request.getAdsSdkName());
        // Only the SDK name is copied; the platform default stands for recording.
        assertTrue(request.shouldRecordObservation());
    }
}
