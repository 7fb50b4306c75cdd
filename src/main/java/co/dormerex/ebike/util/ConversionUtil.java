/*
 * Static helpers for hex text: checking a one-byte checksum, decoding hex to characters, reversing
 * byte order, parsing numbers and formatting bytes as hex. convertToPosition chains intelHex and
 * hexToLong to turn a byte-reversed hex value into a scaled double.
 */
package co.dormerex.ebike.util;

import java.math.BigInteger;

public class ConversionUtil {


    /**
     * Sums the signed bytes of the parsed value and keeps the low 8 bits. For example, "01FF"
     * gives 1 + (-1) = 0, which becomes "00". A leading sign byte added by toByteArray is zero, so
     * it does not change the sum.
     */
    public static boolean validateCheckSum(String hexString, String checkSumString) {

        // Checking the validity of the checksum
        BigInteger bi = new BigInteger(hexString, 16);
        byte[] test = bi.toByteArray();
        int checkSum = 0;
        for (byte b : test) {
            checkSum = checkSum + b;
        }
        // Java % keeps the sign of a negative sum, and & 0xff maps the result into 0 to 255.
        int check = checkSum % 256 & 0xff;
        String checkSumHex = String.format("%02X", check);
        if (checkSumHex.equalsIgnoreCase(checkSumString)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Treats each pair of hex digits as one character code. An odd-length input throws on the last
     * substring.
     */
    public static String convertHexToString(String hex) {

        StringBuilder sb = new StringBuilder();

        //49204c6f7665204a617661 split into two characters 49, 20, 4c...
        for (int i = 0; i < hex.length(); i += 2) {

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            sb.append((char) decimal);
        }
        return sb.toString();
    }


    /**
     * Reverses the byte order, parses the result, and casts it to int, so 8-digit values from
     * 80000000 up become negative. The number is then multiplied by conFact and by 10^-8.
     */
    public double convertToPosition(String hexValue){
        final double conFact = 57.324840764331206;
        double conLast = Math.pow(10, -8);

        String intelHex = intelHex(hexValue);
        int decOfHex = (int) hexToLong(intelHex);
        double convert = decOfHex * conFact * conLast;

        return convert;
    }

    /**
     * Walks digit pairs from the end, so "12345678" becomes "78563412". An odd-length input
     * reaches charAt(-1) and throws.
     */
    public static String intelHex(String str) {
        String hex;
        hex = "";
        int index = str.length()-1;
        for (int i = index; i >=0 ; i-=2) {
            hex+=str.charAt(i-1)+ "" + str.charAt(i);

        }
        return hex;
    }

    public static int hexToDec(String hexValue) {
        return Integer.parseInt(hexValue, 16);
    }

    public static long hexToLong(String hexValue) {
        return Long.parseLong(hexValue, 16);
    }

    public static double hexToDouble(String hexValue) {
        return (double) hexToLong(hexValue);
    }

    public static String hexToBin(String hexValue) {
        return Integer.toBinaryString(hexToDec(hexValue));
    }

    /**
     * Gives two lowercase digits per byte with no separators; for example, [0x0A, (byte) 0xFF]
     * gives "0aff".
     */
    public static String bytesArrayToHex(byte[] bytes) {

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x ", b));
        }
        return sb.toString().replaceAll(" ", "");
    }

}
