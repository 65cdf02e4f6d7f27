// Stand-in: a small replacement for the unserved Connect SDK's Roku service (what the TV is searched as and what it can do).
package com.connectsdk.service;

/**
 * The TV service as DiscoveryManager.registerService reads it: its id, the SSDP search target it
 * answers (its discovery filter) and the capabilities the search screen's filters are checked against.
 */
public class RokuService {
    /**
     * Unlike the Connect SDK's RokuService, which is a DeviceService that sends commands to the
     * TV, this stub holds only these constants.
     */
    public static final String ID = "Roku";

    public static final String SEARCH_TARGET = "roku:ecp";

    public static final String[] CAPABILITIES = {
            "MediaPlayer.Display.Image", "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio",
            "MediaControl.Play", "MediaControl.Pause", "MediaControl.Rewind", "MediaControl.FastForward",
            "VolumeControl.UpDown",
            "KeyControl.Up", "KeyControl.Down", "KeyControl.Left", "KeyControl.Right", "KeyControl.OK",
            "KeyControl.Back", "KeyControl.Home",
            "TextInputControl.Send", "TextInputControl.Enter", "TextInputControl.Delete"};
}
