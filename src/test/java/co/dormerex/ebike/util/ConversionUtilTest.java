package co.dormerex.ebike.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The lock's GPS message carries its unit id in Intel (little-endian) hex; MessageParser decodes it so. */
public class ConversionUtilTest {

    @Test
    public void unitIdIsReadLittleEndian() {
        assertEquals("78563412", ConversionUtil.intelHex("12345678"));
        assertEquals(0x78563412, ConversionUtil.hexToDec(ConversionUtil.intelHex("12345678")));
    }
}
