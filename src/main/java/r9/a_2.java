package r9;

/**
 * Takes no argument; callers must cast the returned Object themselves.
 */
public interface a_2 extends kotlin.Function {
   Object b();
}
