package r9;

/**
 * Takes three arguments; only the first is typed, as ea.c_2.
 */
public interface q_2 extends i9.a_2 {
   Object f(ea.c_2 first, Object second, Object third);
}
