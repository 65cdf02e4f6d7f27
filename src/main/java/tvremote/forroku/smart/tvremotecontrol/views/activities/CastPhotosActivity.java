package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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

/**
 * Shows the photo at the "pos" index and registers its path with the app's web host under an http
 * URL.
 */
public final class CastPhotosActivity extends BaseActivity<DashboardCardBinding> {

    @Override
    public final DashboardCardBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_cast_photos, null, false);

        // i is set before each lookup, so the exception names the first required view that was
        // missing.
        int i = R.id.MuteBtn;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(v, i);
        if (frameLayout != null) {
            i = R.id.backBtn;
            FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(v, i);
            if (frameLayout1 != null) {
                i = R.id.connectionBtn;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                if (frameLayout2 != null) {
                    i = R.id.ic_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, i);
                    if (imageView != null) {
                        i = R.id.nextBtn;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                        if (frameLayout3 != null) {
                            i = R.id.photosView;
                            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(v, i);
                            if (imageView1 != null) {
                                i = R.id.previousBtn;
                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                if (frameLayout4 != null) {
                                    i = R.id.stopBtn;
                                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(v, i);
                                    if (frameLayout5 != null) {
                                        i = R.id.volumeDown;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(v, i);
                                        if (linearLayout != null) {
                                            i = R.id.volumeUP;
                                            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(v, i);
                                            if (linearLayout1 != null) {
                                                return new DashboardCardBinding((LinearLayout) v, frameLayout, frameLayout1, frameLayout2, imageView, frameLayout3, imageView1, frameLayout4, frameLayout5, linearLayout, linearLayout1);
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
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    public final ArrayList photoList = new ArrayList();

    public Integer position;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Yes is wired to stopListener and No to a dismiss listener. The caller decides what stopping
     * means.
     */
    public final void showExitDialog(String titleText, int imageResId, CastPhotosDialogCallback stopListener) {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own shapes are visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Feature 1 is the no-title window feature. It must be requested before setContentView, or
        // Android throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.show();
        ((ImageView) dialog.findViewById(R.id.imageChange)).setImageResource(imageResId);
        ((TextView) dialog.findViewById(R.id.textChange)).setText(titleText);
        ((MaterialCardView) dialog.findViewById(R.id.yesBtn)).setOnClickListener(new BooleanDialogListener(dialog, stopListener, 1));
        ((MaterialCardView) dialog.findViewById(R.id.noBtn)).setOnClickListener(new app.dialog.DismissDialogListener(dialog, 4));
    }

    /**
     * Needs a non-null position inside the list and a non-null subtitle. The subtitle is used as
     * the image path both for display and for the web host.
     */
    public final void castCurrentPhoto() {
        Number number = this.position;
        if (number != null) {
            int index = number.intValue();
            // Guards the index: position 3 with three photos is skipped rather than throwing.
            if (!this.photoList.isEmpty() && index < this.photoList.size()) {
                GalleryImagesModel obj = (GalleryImagesModel) this.photoList.get(index);
                String str = obj.subtitle;
                if (str != null) {
                    ImageView imageView = getBinding().photosView;
                    AppExtKt.setImageView(imageView, str, this);

                    // The thumbnail is shown even without Wi-Fi. Only registering with the host
                    // needs the network.
                    if (isWifiConnected(this)) {
                        Application application = getApplication();
                        // Host state lives on ApplicationClass. Any other Application type skips
                        // registration entirely.
                        ApplicationClass applicationClass = application instanceof ApplicationClass ? (ApplicationClass) application : null;
                        if (applicationClass != null) {
                            if (applicationClass.webHost == null) {
                                WebHost webHostInstance;
                                // The singleton is created lazily under the class lock, so
                                // concurrent callers share one WebHost.
                                synchronized (WebHost.class) {
                                    WebHost that = WebHost.instance;
                                    if (that == null) {
                                        WebHost.instance = new WebHost(applicationClass);
                                    }
                                    webHostInstance = WebHost.instance;
                                }
                                applicationClass.webHost = webHostInstance;
                            }
                            // The flag is set before the start attempt, so startup runs at most
                            // once per application, even if it throws.
                            if (!applicationClass.hostStarted) {
                                applicationClass.hostStarted = true;
                                WebHost webHostObj = applicationClass.webHost;
                                if (webHostObj != null) {
                                    try {
                                        // A previous server is stopped and dropped before
                                        // startServer creates a new one. A failing stop is logged
                                        // and startup still proceeds.
                                        HostServer server = webHostObj.server;
                                        if (server != null) {
                                            try {
                                                server.stop();
                                                webHostObj.server = null;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        webHostObj.startServer();
                                        HostServer server2 = webHostObj.server;
                                        if (server2 != null) {
                                            server2.start();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }

                            WebHost webHostObj2 = applicationClass.webHost;
                            // With no server (its start failed) there is no URL to publish.
                            if (webHostObj2 != null && webHostObj2.server != null) {
                                // The key map is created on first use.
                                if (webHostObj2.fileNames == null) {
                                    webHostObj2.fileNames = new HashMap();
                                }
                                // Register the photo under a key not yet used by the web host
                                String fileKey;
                                do {
                                    fileKey = WebHost.generateName();
                                } while (webHostObj2.fileNames.containsKey(fileKey));
                                // Each call adds one entry mapping the new key to the photo path.
                                // Nothing here removes entries.
                                webHostObj2.fileNames.put(fileKey, str);
                                Log.i("WebHost", fileKey);
                                // -1 in the log and in the URL means the server has no bound
                                // socket.
                                Log.i("WebHost", "putFile: port" + (webHostObj2.server.serverSocket == null ? -1 : webHostObj2.server.serverSocket.getLocalPort()));
                                String url = "http://" + webHostObj2.server.hostName + ":" + (webHostObj2.server.serverSocket != null ? webHostObj2.server.serverSocket.getLocalPort() : -1) + "/_host_file_name/" + fileKey;
                                if (url != null) {
                                    ImageFolder modelObj = AppConstant.selectedFolder;
                                }
                            }
                        }
                    } else {
                        showNoNetworkDialog();
                    }
                }
            }
        }
    }

    @Override
    public final void setupViews() {
        // The integer given to CastPhotosClickListener selects the action, so keep each number
        // paired with its view.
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
        // With no extras, position stays null and castCurrentPhoto does nothing. A missing "pos"
        // falls back to index 0.
        Bundle that = getIntent().getExtras();
        if (that != null) {
            position = that.getInt("pos", DEFAULT_POSITION);
        } else {
            position = null;
        }
        // Clear first so repeated setup doesn't duplicate the shared photos.
        photoList.clear();
        ImageFolder folder = AppConstant.selectedFolder;
        photoList.addAll(AppConstant.photoList);
        castCurrentPhoto();
    }

}
