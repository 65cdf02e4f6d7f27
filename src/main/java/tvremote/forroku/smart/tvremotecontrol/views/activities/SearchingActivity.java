/*
 * Runs the TV search screen. setupNavigation binds a list adapter to the devices list and
 * schedules a 20-second timeout task. It then prepares the shared DiscoveryManager singleton: it
 * registers a Roku service class with an SSDP provider by reflection and sets capability filters.
 * Devices the manager already knows are posted as rows, this activity is registered as a listener,
 * and the providers are started if they are not already running. onDeviceAdded posts each new
 * device to the main thread as a DeviceAdder task. onDestroy undoes this setup: it removes the
 * pending timeout, closes the providers, releases the multicast lock and unregisters the listener.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import common.Closer;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import runnables.SearchTimeout;
import runnables.ProvidersStarter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import handlers.BackClickListener;

import threading.MainHandler;

import discovery.ConnectableDevice;
import discovery.DiscoveryFilter;
import discovery.DiscoveryListener;
import discovery.DiscoveryManager;

import runnables.DeviceAdder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import helpers.ActivityHelper;

import screens.SearchingBinding;

import callbacks.DeviceSelectionCallback;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.SearchingRvAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.model.SearchingModel;

public final class SearchingActivity extends BaseActivity<SearchingBinding> implements DiscoveryListener {
    /**
     * The same list object is given to the adapter and checked by updateEmptyState, so the rows on
     * screen and the empty check read one list.
     */
    public final ArrayList devices = new ArrayList();
    /**
     * Kept as a field so onDestroy can remove the pending timeout from the same handler; it is
     * null until setupNavigation runs.
     */
    public Handler handler;
    public SearchingRvAdapter adapter;
    /**
     * Null until setupNavigation runs, which is why onDestroy checks it and handler before calling
     * removeCallbacks.
     */
    public SearchTimeout timeoutTask;

    @Override
    public final void setupViews() {
        this.getBinding().ic_back.setOnClickListener(new BackClickListener(9, this));
    }

    @Override
    public final SearchingBinding createBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_searching, null, false);
        int id = R.id.ic_back;
        // Each lookup sets id before it is checked, so on a miss id names the missing view; if
        // searchingRv is absent, id still holds R.id.searchingRv when control falls through to the
        // throw.
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.searchingLootie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(root, id);
            if (lottie != null) {
                id = R.id.searchingRv;
                RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                if (recyclerView != null) {
                    return new SearchingBinding((LinearLayout) root, backButton, lottie, recyclerView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        SearchTimeout task = this.timeoutTask;
        if (task != null && this.handler != null) {
            this.handler.removeCallbacks(task);
        }

        DiscoveryManager manager = DiscoveryManager.getInstance();
        // Shutdown happens only if the manager is running, and the flag is cleared first, so a
        // later destroy with the manager already stopped skips closing and releasing.
        if (manager.running) {
            manager.running = false;
            Iterator iterator = manager.providers.iterator();
            while (iterator.hasNext()) {
                Closer.closeQuietly(iterator.next());
            }

            WifiManager.MulticastLock lock = manager.multicastLock;

            // release is only called while the lock is held, which keeps it paired with the
            // acquire in setupNavigation.
            if (lock.isHeld()) {
                lock.release();
            }
        }
        // The listener is removed even when discovery was not running, so later discoveries are
        // not delivered to this destroyed activity.
        manager.listeners.remove(this);
        // Search left without a pick: the cast that waited for a TV is dropped.
        if (isFinishing()) AppConstant.pendingCast = null;
        super.onDestroy();
    }

    @Override
    public final void setupNavigation() {
        this.adapter = new SearchingRvAdapter(this, devices, new DeviceSelectionCallback(9, this));
        RecyclerView recyclerView = this.getBinding().searchingRv;
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On a fresh screen devices is empty, so this shows the animation and hides the list.
        this.updateEmptyState();
        // the timeout task runs 20 seconds after the search starts
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new SearchTimeout(18, this);
        this.handler.postDelayed(this.timeoutTask, 20000L);
        try {
            DiscoveryManager.init(this);
            HashMap<String, String> services = new HashMap<>();
            // Maps a service class name to its provider class name; each pair is loaded with
            // Class.forName, and a pair that fails is logged and skipped while the rest are still
            // registered.
            services.put("com.connectsdk.service.RokuService", "com.connectsdk.discovery.provider.SSDPDiscoveryProvider");

            for (Map.Entry<String, String> entry : services.entrySet()) {
                try {
                    DiscoveryManager.getInstance().registerService(Class.forName(entry.getKey()), Class.forName(entry.getValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            DiscoveryFilter[] filters = {
                    new DiscoveryFilter("MediaPlayer.Play.Video", "MediaControl.Any", "VolumeControl.UpDown"),
                    new DiscoveryFilter("MediaPlayer.Display.Image")};
            DiscoveryManager.getInstance().setFilters(filters);

            DiscoveryManager manager = DiscoveryManager.getInstance();
            // Devices found in an earlier search are posted with the same 1000 ms delay each, so
            // their rows appear together about a second later, after the list is set up.
            for (ConnectableDevice device : manager.devices.values()) {
                SearchingModel model = modelOf(device);
                new Handler(Looper.getMainLooper()).postDelayed(new DeviceAdder(this, 13, model), 1000L);
            }
            manager.listeners.add(this);
            DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
            System.out.println("starting searching for devices Discovery manager");
            // Providers start only when the manager is not running and has a provider list.
            // running is set to true before the starter is posted, so a second call made before
            // the starter runs does not start them again.
            if (!discoveryManager.running && discoveryManager.providers != null) {
                discoveryManager.running = true;
                // This lock is released in onDestroy, and only while running is true.
                discoveryManager.multicastLock.acquire();
                ProvidersStarter starter = new ProvidersStarter(15, discoveryManager);
                // The shared main-thread handler is created once, on first use, and reused
                // afterwards.
                if (MainHandler.handler == null)
                    MainHandler.handler = new Handler(Looper.getMainLooper());
                MainHandler.handler.post(starter);
            }

        } catch (Exception e) {
            // Any failure is logged and shown as a short toast with the exception message.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the animation when devices is empty and the list otherwise. The list is only made
     * invisible, so it keeps its layout space.
     */
    public final void updateEmptyState() {
        if (this.devices.size() == 0) {
            View recyclerView = this.getBinding().searchingRv;
            recyclerView.setVisibility(View.INVISIBLE);
            LottieAnimationView lottie = this.getBinding().searchingLootie;
            AppExtKt.show(lottie);
        } else {
            RecyclerView recyclerView = this.getBinding().searchingRv;
            AppExtKt.show(recyclerView);
            LottieAnimationView lottie = this.getBinding().searchingLootie;
            AppExtKt.hide(lottie);
        }

    }

    /** A TV was found (on the provider's thread): its row is added on the main thread. */
    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // The row model is built on the calling thread, and only the DeviceAdder task runs on the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new DeviceAdder(this, 13, modelOf(device)));
    }

    /** A row for a TV: its name, model, serial number and address. */
    private static SearchingModel modelOf(ConnectableDevice device) {
        return new SearchingModel(device.friendlyName, device.modelName, device.serialNumber, device.ipAddress, device);
    }

    public SearchingActivity() {
        new ActivityHelper();
    }

}
