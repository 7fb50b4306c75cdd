package co.dormerex.ebike.util;

/**
 * CRC of the cycle lock's frames (BicycleCommand appends it big-endian after the encrypted bytes).
 * The code does not say which 16-bit CRC the lock checks; this is CRC-16/CCITT-FALSE (polynomial
 * 0x1021, start 0xFFFF, no reflection, no final XOR), chosen as the common variant sent
 * most-significant byte first. Swap it here if the lock uses another.
 */
public class CRCUtil {

    /** The CRC of data, 0..0xFFFF. */
    public static long calcCRC(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++)
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }
}
