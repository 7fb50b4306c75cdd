/*
 * Builds the byte frames sent to the bike and unpacks frames that come back. Each request builder
 * lays out a plain frame: a 0xFE start byte, a random mask byte, a device number, a command byte,
 * a payload length byte and then the payload. encryptBytes then masks the frame with the random
 * byte and appends a two-byte CRC from CRCUtil. decryptBytes undoes the masking on an incoming
 * frame and drops its trailing two bytes. getRandomNumber supplies the mask for each frame, and
 * asUnsignedByteArray sizes the CRC.
 */
package co.dormerex.ebike.util;

import android.util.Log;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;

public class BicycleCommand {
    private static String TAG = "BicycleCommand";
    /**
     * Sends an 8-byte payload taken from key, with device byte 0x00 and command 0x11, and returns
     * a 15-byte encrypted frame: 13 plain bytes plus 2 CRC bytes.
     */
    public static byte[] obtainIdentificationKey(String key) {

        Log.v(TAG,"**obtainIdentificationKey()");

        byte num=(byte)getRandomNumber();
        // The key bytes use the platform default charset. A shorter key leaves the rest of the
        // 8-byte buffer as zero, and a key longer than 8 bytes makes put throw
        // BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(8).put(key.getBytes());

        byte[] password = buffer.array();
        byte[] tmpByteArray = new byte[]{
                (byte) 0xFE,
                num,
                0x00,
                0x11,
                0x08,
                password[0],
                password[1],
                password[2],
                password[3],
                password[4],
                password[5],
                password[6],
                password[7]
        };
        tmpByteArray = Arrays.copyOf(tmpByteArray, 13);

        Log.v(TAG,"**obtainIdentificationKey() Byte Array=====>"+encryptBytes(tmpByteArray));

        return encryptBytes(tmpByteArray);
    }

    /**
     * Builds a 13-byte plain frame for command 0x21 and returns it encrypted as 15 bytes. The
     * 8-byte payload is 00 00 00 01 followed by the current time.
     */
    public static byte[] requestForUnlock(byte number) {
//        number: Device Identification number
        Log.v(TAG,"**requestForUnlock()");
        Log.v(TAG,"**requestForUnlock()=====>"+number);


        // Takes seconds since the epoch and truncates them to an int; ByteBuffer then writes them
        // big-endian, so the most significant byte lands in bytes[0].
        long unixTime = System.currentTimeMillis() / 1000L;
        int timestampInt = (int)unixTime;
        ByteBuffer b = ByteBuffer.allocate(4).putInt(timestampInt);

        byte[] bytes = b.array();
        byte[] tmpByteArray = new byte[]{
                (byte) 0xFE,
                (byte) getRandomNumber(),
                number,
                0x21,
                0x08,
                0x00,
                0x00,
                0x00,
                0x01,
                bytes[0],
                bytes[1],
                bytes[2],
                bytes[3]
        };
        tmpByteArray = Arrays.copyOf(tmpByteArray, 13);

        Log.v(TAG,"**requestForUnlock() Byte Array=====>"+encryptBytes(tmpByteArray));
        return encryptBytes(tmpByteArray);
    }

    public static byte[] requestForBikeLockState(byte number) {
        // Command 0x31 has a length byte of zero and no payload, so the 5 plain bytes come back as
        // a 7-byte encrypted frame.
        return encryptBytes(new byte[]{
                (byte) 0xFE,
                (byte) getRandomNumber(),
                number,
                (byte) 0x31,
                (byte) 0x00,

        });
    }
    /**
     * Returns the frame followed by two CRC bytes, so the output is always two bytes longer than
     * the input. For example, with mask 0x10, byte 1 becomes 0x42 and a command byte of 0x21
     * becomes 0x31.
     */
    private static byte[] encryptBytes(byte[] tmpBytes) {
        byte randomNumber = tmpBytes[1];
        // Byte 1 carries the mask plus 0x32, wrapping within a byte, so the receiver can recover
        // the mask by subtracting 0x32. Byte 0 is never masked.
        tmpBytes[1] = (byte) (randomNumber + 0x32);

        byte[] bytesArr = Arrays.copyOf(tmpBytes, tmpBytes.length);
        for (int i = 2; i < bytesArr.length; i++) {

            // Masks only bytes 2 onward, which cover the device number, command, length and
            // payload.
            bytesArr[i] = (byte) (bytesArr[i] ^ (byte) randomNumber);

        }

        // The CRC is computed over the masked bytes, not the plain ones.
        int ansNum = (int) CRCUtil.calcCRC(bytesArr);

        // Stores the CRC as exactly two big-endian bytes. Any value above 0xFFFF makes
        // asUnsignedByteArray throw.
        byte[] one = asUnsignedByteArray(2, BigInteger.valueOf(ansNum));


        byte[] packed = new byte[bytesArr.length + one.length];

        for (int i = 0; i < packed.length; i++) {
            if (i < bytesArr.length) {
                packed[i] = bytesArr[i];
            } else {
                packed[i] = one[i - bytesArr.length];
            }

        }

        return packed;

    }

    /**
     * Reverses encryptBytes. For example, [FE, 42, n^10, 21, 10, c1, c2] gives mask 0x10, length 0
     * and len 5, and returns [FE, 10, n, 31, 00]. Any exception, such as a null array or one
     * shorter than the length byte implies, returns a single zero byte instead.
     */
    public static byte[] decryptBytes(byte[] inBytes) {
        try {

            byte counter = inBytes[1];
            byte randomNum = (byte) (counter - 0x32);
            // Byte 4 unmasked is the payload length, so the two bytes after the payload start at
            // index length+5.
            int lengthByte = inBytes[4] ^ randomNum;
            int len = (byte) lengthByte + 5;


            // Reading these two bytes fails with an exception when the array is too short for the
            // declared length, which sends control to the catch.
            byte s_id_Lsb = inBytes[len];
            byte s_id_msb = inBytes[len + 1];

            // Drops the last two bytes, where encryptBytes put the CRC.
            byte[] bytesArr = new byte[inBytes.length - 2];
            for (int i = 0; i < bytesArr.length; i++) {
                bytesArr[i] = inBytes[i];

            }
            // Index 1 is replaced by the recovered mask rather than unmasked. Every later byte is
            // XORed back with the mask, and byte 0 is left as received.
            for (int i = 1; i < bytesArr.length; i++) {
                if (i == 1) {
                    bytesArr[i] = randomNum;
                } else {
                    bytesArr[i] = (byte) (bytesArr[i] ^ randomNum);
                }

            }
            return bytesArr;
        } catch (Exception e) {
            return new byte[1];
        }

    }

    /**
     * Fits value into exactly length bytes, big-endian. For example, 0xABCD gives [00, AB, CD]
     * from toByteArray, which trims to [AB, CD], and 0x0A pads to [00, 0A].
     */
    private static byte[] asUnsignedByteArray(int length, BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        // toByteArray adds a leading 0x00 sign byte when the top bit of a positive value is set;
        // it is skipped here.
        int start = bytes[0] == 0 ? 1 : 0;
        int count = bytes.length - start;
        // Values needing more than length bytes are rejected rather than truncated.
        if (count > length) {
            throw new IllegalArgumentException("standard length exceeded for value");
        }
        byte[] tmp = new byte[length];
        System.arraycopy(bytes, start, tmp, tmp.length - count, count);
        return tmp;
    }

    private static int getRandomNumber() {
        Random r = new Random();
        // Yields 0 to 254. Callers cast it to byte, so values from 128 up become negative bytes.
        return r.nextInt(255 - 0) + 0;
    }

}
