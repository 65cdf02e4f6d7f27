/*
 * Shows one photo from the shared photo list and publishes it over a local web server for casting.
 * setupNavigation reads the "pos" extra, copies AppConstant.photoList and calls castCurrentPhoto.
 * That method draws the photo into photosView and, on Wi-Fi, makes sure the application holds the
 * shared WebHost with its server started. It then registers the photo path under a fresh key and
 * builds the file's URL from host name, port and key. Without Wi-Fi a no-network dialog appears
 * instead. Buttons each get a CastPhotosClickListener with their own mode, and showExitDialog
 * offers a yes/no dialog whose yes runs a given callback.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.BooleanDialogListener;

import app.ui.binding.DashboardCardBinding;

import server.HostServer;

import cast.gallery.CastPhotosClickListener;
import cast.gallery.CastPhotosDialogCallback;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.ApplicationClass;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.WebHost;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

public final class CastPhotosActivity extends BaseActivity<DashboardCardBinding> {

    @Override
    public final DashboardCardBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_cast_photos, null, false);

        // id is set before each lookup, so the exception names the first required view that was
        // missing.
        int id = R.id.MuteBtn;
        FrameLayout muteBtn = ViewBindings.findChildViewById(v, id);
        if (muteBtn != null) {
            id = R.id.backBtn;
            FrameLayout backBtn = ViewBindings.findChildViewById(v, id);
            if (backBtn != null) {
                id = R.id.connectionBtn;
                FrameLayout connectionBtn = ViewBindings.findChildViewById(v, id);
                if (connectionBtn != null) {
                    id = R.id.ic_back;
                    ImageView icBack = ViewBindings.findChildViewById(v, id);
                    if (icBack != null) {
                        id = R.id.nextBtn;
                        FrameLayout nextBtn = ViewBindings.findChildViewById(v, id);
                        if (nextBtn != null) {
                            id = R.id.photosView;
                            ImageView photosView = ViewBindings.findChildViewById(v, id);
                            if (photosView != null) {
                                id = R.id.previousBtn;
                                FrameLayout previousBtn = ViewBindings.findChildViewById(v, id);
                                if (previousBtn != null) {
                                    id = R.id.stopBtn;
                                    FrameLayout stopBtn = ViewBindings.findChildViewById(v, id);
                                    if (stopBtn != null) {
                                        id = R.id.volumeDown;
                                        LinearLayout volumeDown = ViewBindings.findChildViewById(v, id);
                                        if (volumeDown != null) {
                                            id = R.id.volumeUP;
                                            LinearLayout volumeUP = ViewBindings.findChildViewById(v, id);
                                            if (volumeUP != null) {
                                                return new DashboardCardBinding((LinearLayout) v, muteBtn, backBtn, connectionBtn, icBack, nextBtn, photosView, previousBtn, stopBtn, volumeDown, volumeUP);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    /**
     * Raw copy of AppConstant.photoList, refilled on each setupNavigation, and position indexes
     * into it.
     */
    public final ArrayList photoList = new ArrayList();

    /**
     * Null when the intent carries no extras, which makes castCurrentPhoto do nothing.
     */
    public Integer position;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Yes hands stopListener to BooleanDialogListener with mode 1, and no dismisses through
     * DismissDialogListener with mode 4. The dialog isn't kept, so each call builds a new one.
     */
    public final void showExitDialog(String titleText, int imageResId, CastPhotosDialogCallback stopListener) {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the exit_dialog layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // The dialog is shown before its views are filled in. findViewById works once
        // setContentView has run.
        dialog.show();
        ((ImageView) dialog.findViewById(R.id.imageChange)).setImageResource(imageResId);
        ((TextView) dialog.findViewById(R.id.textChange)).setText(titleText);
        ((MaterialCardView) dialog.findViewById(R.id.yesBtn)).setOnClickListener(new BooleanDialogListener(dialog, stopListener, 1));
        ((MaterialCardView) dialog.findViewById(R.id.noBtn)).setOnClickListener(new app.dialog.DismissDialogListener(dialog, 4));
    }

    /**
     * Each step is skipped quietly when its input is missing: a null position, an index past
     * photoList's end, or a null subtitle. The preview is drawn before the Wi-Fi check, so it
     * appears even offline.
     */
    public final void castCurrentPhoto() {
        Number number = this.position;
        if (number != null) {
            int index = number.intValue();
            // Guards the upper bound: with three photos, index 3 skips all work.
            if (!this.photoList.isEmpty() && index < this.photoList.size()) {
                GalleryImagesModel photo = (GalleryImagesModel) this.photoList.get(index);
                // subtitle is the path the preview loads and the web host serves.
                String path = photo.subtitle;
                if (path != null) {
                    ImageView imageView = getBinding().photosView;
                    AppExtKt.setImageView(imageView, path, this);

                    if (isWifiConnected(this)) {
                        Application application = getApplication();
                        // An application of another type leaves nothing to publish, though the
                        // preview is already drawn.
                        ApplicationClass applicationClass = application instanceof ApplicationClass ? (ApplicationClass) application : null;
                        if (applicationClass != null) {
                            // The application caches the shared WebHost. The instance is created
                            // inside a lock on WebHost.class, so concurrent first calls still make
                            // only one.
                            if (applicationClass.webHost == null) {
                                WebHost webHostInstance;
                                synchronized (WebHost.class) {
                                    if (WebHost.instance == null) {
                                        WebHost.instance = new WebHost(applicationClass);
                                    }
                                    webHostInstance = WebHost.instance;
                                }
                                applicationClass.webHost = webHostInstance;
                            }
                            // hostStarted is set before the attempt, so server startup runs at
                            // most once per application object, even when it throws.
                            if (!applicationClass.hostStarted) {
                                applicationClass.hostStarted = true;
                                WebHost webHost = applicationClass.webHost;
                                if (webHost != null) {
                                    try {
                                        // A previous server is stopped and dropped before
                                        // createServer creates a new one. A failing stop is logged
                                        // and startup still proceeds.
                                        HostServer server = webHost.server;
                                        if (server != null) {
                                            try {
                                                server.stop();
                                                // Cleared only when stop returns normally.
                                                webHost.server = null;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // createServer leaves the new server in webHost.server,
                                        // which is then started. An exception anywhere in this
                                        // block is logged and the method carries on to the server
                                        // check below.
                                        webHost.createServer();
                                        HostServer newServer = webHost.server;
                                        if (newServer != null) {
                                            newServer.start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            WebHost webHost = applicationClass.webHost;
                            // With no server (its start failed) there is no URL to publish.
                            if (webHost != null && webHost.server != null) {
                                // A key map set to null is made anew.
                                if (webHost.fileNames == null) {
                                    webHost.fileNames = new HashMap();
                                }
                                // Register the photo under a key not yet used by the web host
                                String fileKey;
                                // generateName is called again until it returns a key not already
                                // in fileNames, so an earlier photo's entry is never overwritten.
                                do {
                                    fileKey = WebHost.generateName();
                                } while (webHost.fileNames.containsKey(fileKey));
                                webHost.fileNames.put(fileKey, path);
                                Log.i("WebHost", fileKey);
                                // -1 stands for a server with no socket.
                                Log.i("WebHost", "putFile: port" + (webHost.server.serverSocket == null ? -1 : webHost.server.serverSocket.getLocalPort()));
                                String url = "http://" + webHost.server.hostName + ":" + (webHost.server.serverSocket != null ? webHost.server.serverSocket.getLocalPort() : -1) + HostServer.FILE_PATH + fileKey;
                                if (url != null) {
                                    ImageFolder modelObj = AppConstant.selectedFolder;
                                }
                            }
                        }
                    } else {
                        // Offline, the photo stays previewed locally and nothing is registered
                        // with the web host.
                        showNoNetworkDialog();
                    }
                }
            }
        }
    }

    @Override
    public final void setupViews() {
        // All buttons share CastPhotosClickListener and differ only by the mode passed with this
        // activity, from 0 for icBack through 8 for backBtn.
        getBinding().icBack.setOnClickListener(new CastPhotosClickListener(this, 0));
        getBinding().volumeUP.setOnClickListener(new CastPhotosClickListener(this, 1));
        getBinding().volumeDown.setOnClickListener(new CastPhotosClickListener(this, 2));
        getBinding().previousBtn.setOnClickListener(new CastPhotosClickListener(this, 3));
        getBinding().nextBtn.setOnClickListener(new CastPhotosClickListener(this, 4));
        getBinding().muteBtn.setOnClickListener(new CastPhotosClickListener(this, 5));
        getBinding().connectionBtn.setOnClickListener(new CastPhotosClickListener(this, 6));
        getBinding().stopBtn.setOnClickListener(new CastPhotosClickListener(this, 7));
        getBinding().backBtn.setOnClickListener(new CastPhotosClickListener(this, 8));
    }

    @Override
    public final void setupNavigation() {
        // Without extras position is null. Extras lacking "pos" give DEFAULT_POSITION, 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("pos", DEFAULT_POSITION);
        } else {
            position = null;
        }
        // Cleared first so a repeated setup doesn't append the shared list twice.
        photoList.clear();
        photoList.addAll(AppConstant.photoList);
        // Called once position and the list copy are both set.
        castCurrentPhoto();
    }

}
