/*
 * One static Handler field shared by the whole process; it stays null until something assigns it.
 */
package threading;

import android.os.Handler;

/** The shared Handler of the main thread; its first user creates it. */
public final class MainHandler {
    public static Handler handler;
}
