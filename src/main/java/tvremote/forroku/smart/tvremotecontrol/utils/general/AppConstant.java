package tvremote.forroku.smart.tvremotecontrol.utils.general;

import java.io.File;
import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * Static state shared by every activity. The cast screens copy photoList and audioList into their
 * own lists during setup.
 */
public final class AppConstant {

    public static File currentAudioFile;

    public static final ArrayList photoList = new ArrayList();

    public static final ArrayList fileList = new ArrayList();

    public static final ArrayList audioList = new ArrayList();

    public static ImageFolder selectedFolder;

    public static File downloadDir;

    public static File cacheDir;

    /**
     * The cast screen (with its "pos" extra) to open once a TV is picked in device search.
     */
    public static android.content.Intent pendingCast;
}
