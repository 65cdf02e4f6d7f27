/*
 * Each constant builds its full IR timing pattern once, at construction, from the shared address
 * bytes and its own command byte through necFrame, which StreamingApp also uses for its keys;
 * callers pass frequency and pattern straight to the IR transmitter.
 */
package app.remote;

/**
 * IR codes of the TV's remote keys, as NEC frames on a 38 kHz carrier, ready for
 * {@code ConsumerIrManager.transmit(frequency, pattern)}.
 *
 * <p>The codes are the extended-NEC ones of the TV player's remote as listed in public IR
 * databases (for example Flipper-IRDB, Streaming_Devices): address 0xEA, extended address 0xC7,
 * then the key's command and its inverse.
 */
public enum RemoteKeyCode {
    UP(0x19),
    DOWN(0x33),
    LEFT(0x1E),
    RIGHT(0x2D),
    SELECT(0x2A),
    BACK(0x66),
    HOME(0x03),
    OPTIONS(0x61),
    PLAY_PAUSE(0x4C),
    REWIND(0x34),
    FAST_FORWARD(0x55);

    /** Carrier frequency in Hz. */
    public static final int NEC_FREQUENCY = 38000;
    /** First byte of every frame. */
    public static final int NEC_ADDRESS = 0xEA;
    /** Second byte of every frame (extended NEC: not the inverse of the address). */
    public static final int NEC_EXTENDED_ADDRESS = 0xC7;

    /**
     * Pulse lengths in microseconds. necFrame reads them while the enum constants are still being
     * built, which works only because they are compile-time constants, so they must stay static
     * final int literals.
     */
    private static final int LEADER_MARK = 9000;
    private static final int LEADER_SPACE = 4500;
    private static final int BIT_MARK = 562;
    private static final int ZERO_SPACE = 562;
    private static final int ONE_SPACE = 1687;

    public final int command;
    public final int frequency;
    /** Alternating on/off times in microseconds, starting with on. */
    public final int[] pattern;

    RemoteKeyCode(int command) {
        this.command = command;
        this.frequency = NEC_FREQUENCY;
        // Built once per constant, so every caller gets the same array.
        this.pattern = necFrame(NEC_ADDRESS, NEC_EXTENDED_ADDRESS, command);
    }

    /**
     * One NEC frame: the 9000/4500 leader, the four bytes address, second address byte, command,
     * inverted command (each sent least significant bit first as a 562 mark followed by a 562
     * space for 0 or a 1687 space for 1), and the final 562 mark.
     */
    public static int[] necFrame(int address, int secondAddressByte, int command) {
        // Masking keeps only the low 8 bits of each argument; the fourth byte is the command's
        // bitwise inverse, so command 0x01 gives 0xFE.
        int[] bytes = {address & 0xFF, secondAddressByte & 0xFF, command & 0xFF, ~command & 0xFF};
        // Two leader entries, 32 bits each sent as a mark and a space, then the closing mark: 67
        // entries in all.
        int[] frame = new int[2 + 32 * 2 + 1];
        int i = 0;
        frame[i++] = LEADER_MARK;
        frame[i++] = LEADER_SPACE;
        for (int value : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                frame[i++] = BIT_MARK;
                // Bits go least significant first, so byte 0x01 yields a 1687 space followed by
                // seven 562 spaces.
                frame[i++] = ((value >> bit) & 1) == 1 ? ONE_SPACE : ZERO_SPACE;
            }
        }
        frame[i] = BIT_MARK;
        return frame;
    }
}
