package app.remote;

/**
 * The channel shortcut keys of the TV's remote (the same extended-NEC address as
 * {@link RemoteKeyCode}; commands from the public IR databases' channel-button lists).
 */
public enum StreamingApp {
    YOUTUBE(0x42),
    NETFLIX(0x4B),
    AMAZON(0x10),
    CRACKLE(0x7F);

    public final int command;
    public final int frequency;
    /** Alternating on/off times in microseconds, starting with on. */
    public final int[] pattern;

    StreamingApp(int command) {
        this.command = command;
        this.frequency = RemoteKeyCode.NEC_FREQUENCY;
        this.pattern = RemoteKeyCode.necFrame(RemoteKeyCode.NEC_ADDRESS, RemoteKeyCode.NEC_EXTENDED_ADDRESS, command);
    }
}
