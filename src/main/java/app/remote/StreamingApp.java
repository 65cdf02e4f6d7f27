/*
 * Each app key is one NEC frame built by RemoteKeyCode.necFrame from the shared first address byte
 * plus its own second byte and command, on the same carrier, so it can be transmitted like any
 * RemoteKeyCode.
 */
package app.remote;

/**
 * The channel shortcut keys, from the public IR databases. Netflix has the TV remote's own code
 * (the extended-NEC address of {@link RemoteKeyCode}); the TV's lists have no YouTube, Amazon or
 * Crackle key (and use 0x10 for volume down), so those keep the codes of the player remote's
 * channel-button list, under its second address byte 0xC2.
 */
public enum StreamingApp {
    YOUTUBE(0xC2, 0x42),
    NETFLIX(RemoteKeyCode.NEC_EXTENDED_ADDRESS, 0x52),
    AMAZON(0xC2, 0x10),
    CRACKLE(0xC2, 0x7F);

    public final int command;
    public final int frequency;
    /** Alternating on/off times in microseconds, starting with on. */
    public final int[] pattern;

    StreamingApp(int secondAddressByte, int command) {
        this.command = command;
        this.frequency = RemoteKeyCode.NEC_FREQUENCY;
        // Only the second byte varies between entries; NETFLIX passes the TV remote's byte, so its
        // frame starts with the same two bytes as RemoteKeyCode's keys.
        this.pattern = RemoteKeyCode.necFrame(RemoteKeyCode.NEC_ADDRESS, secondAddressByte, command);
    }
}
