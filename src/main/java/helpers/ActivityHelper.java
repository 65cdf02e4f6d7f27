package helpers;

/** Built by SearchingActivity's constructor and not kept; it holds no state. */
public final class ActivityHelper {
}
