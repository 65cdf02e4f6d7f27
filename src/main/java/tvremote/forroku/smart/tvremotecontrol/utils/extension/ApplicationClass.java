/*
 * Process-wide holder that activities reach by casting their application; both fields start as
 * null and false, and nothing here sets them.
 */
package tvremote.forroku.smart.tvremotecontrol.utils.extension;

import android.app.Application;

/**
 * The manifest's application. Holds the web host that publishes photos to the TV, and whether its
 * server was started (CastPhotosActivity starts it once per process).
 */
public final class ApplicationClass extends Application {

    public WebHost webHost;

    public boolean hostStarted;
}
