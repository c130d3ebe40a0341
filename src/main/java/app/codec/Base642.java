/*
 * Converts bytes to and from a Base64-style text form using a 64-entry alphabet built once in the
 * static block into ENCODE_TABLE, with DECODE_TABLE as its inverse. encode delegates to
 * encodeWithBreaks, which packs every 3 input bytes into 4 table codes, pads a short final group
 * with byte 61, and can add a newline separator after each 76 output codes. decode rejects input
 * holding any byte that is neither 61 nor mapped in DECODE_TABLE, strips trailing 61s, then
 * unpacks each 4-code group back into up to 3 bytes. Both tables are shared static state, so an
 * edit to one must be mirrored in the other.
 */
package app.codec;

import java.io.UnsupportedEncodingException;

public class Base642 {
    /**
     * Maps an input byte code to its 6-bit value, or to -1 for codes outside the alphabet; filled
     * in by the static block.
     */
    private static byte[] DECODE_TABLE = new byte[256];
    /**
     * Maps each 6-bit value from 0 to 63 to the byte code written for it.
     */
    private static byte[] ENCODE_TABLE = new byte[64];
    private static final String CHARSET_NAME = "utf-8";

    static {
        int i;
        // Marks the slots unmapped first, so the loops below only need to set alphabet entries.
        for (i = 0; i < 255; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }
        // Codes 97 to 122 decode to 0 to 25; the next two lines then swap the values of codes 112
        // and 113 to match the swap in ENCODE_TABLE slots 15 and 16.
        for (i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 0);
        }
        DECODE_TABLE[112] = (byte) 16;
        DECODE_TABLE[113] = (byte) 15;
        // Codes 65 to 90 decode to 26 to 51, with codes 73 and 74 swapped to mirror ENCODE_TABLE
        // slots 34 and 35.
        for (i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) ((i - 65) + 26);
        }
        DECODE_TABLE[73] = (byte) 35;
        DECODE_TABLE[74] = (byte) 34;
        // Codes 48 to 57 decode to 52 to 61, and codes 126 and 47 take the last two values, 62 and
        // 63.
        for (i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }
        DECODE_TABLE[126] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;
        // Builds the forward table so that ENCODE_TABLE[DECODE_TABLE[c]] equals c for every mapped
        // code c; for example, slot 15 holds 113 and DECODE_TABLE[113] is 15.
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) (97 + i);
        }
        ENCODE_TABLE[15] = (byte) 113;
        ENCODE_TABLE[16] = (byte) 112;
        int j = 0;
        for (i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = (byte) (65 + j);
            j++;
        }
        ENCODE_TABLE[34] = (byte) 74;
        ENCODE_TABLE[35] = (byte) 73;
        j = 0;
        for (i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = (byte) (48 + j);
            j++;
        }
        ENCODE_TABLE[62] = (byte) 126;
        ENCODE_TABLE[63] = (byte) 47;
    }

    /**
     * Produces one unbroken encoded block with no separators.
     */
    public static byte[] encode(byte[] encodable) {
        return encodeWithBreaks(encodable, false);
    }

    /**
     * Rejects zero and any negative byte (codes 128 to 255) before the lookup, which keeps the
     * DECODE_TABLE index non-negative; byte 61 is accepted as padding even though the table leaves
     * it unmapped.
     */
    private static boolean isValidBase64Char(byte b) {
        if (b <= (byte) 0) {
            return false;
        }
        if (b == (byte) 61 || DECODE_TABLE[b] != (byte) -1) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new one-byte newline array on each call, or null if the charset lookup throws;
     * encodeWithBreaks calls this several times for each separator.
     */
    private static byte[] getLineSeparator() {
        byte[] newLine = null;
        try {
            newLine = "\n".getBytes(CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newLine;
    }

    /**
     * Returns null for empty input or for any byte outside the alphabet and padding.
     */
    public static byte[] decode(byte[] decodable) {
        if (decodable.length == 0 ||
                hasInvalidChars(decodable)) {
            return null;
        }

        // Only whole 4-code groups are decoded; the padding is found by scanning back from the
        // end.
        int fourByteCount = decodable.length / 4;
        int endsAtChar = decodable.length;
        // Strips trailing pad bytes; input made only of padding yields an empty array rather than
        // null.
        while (decodable[endsAtChar - 1] == (byte) 61) {
            endsAtChar--;
            if (endsAtChar == 0) {
                return new byte[0];
            }
        }

        // Each group turns 4 codes into 3 bytes, so the output length is the non-pad code count
        // minus one per group: 8 codes with two trailing pads give endsAtChar 6 and fourByteCount
        // 2, so 6 - 2 = 4 bytes (3 + 1).
        int len = endsAtChar - fourByteCount;

        int destPos = 0;

        byte[] dest = new byte[len];

        for (int i = 0; i < fourByteCount; i++) {

            // The third and fourth codes stay raw so they can be tested for padding before the
            // table lookup.
            byte one = decodable[i * 4 + 2],
                    two = decodable[i * 4 + 3];

            byte bee = DECODE_TABLE[decodable[i * 4]],
                    cee = DECODE_TABLE[decodable[i * 4 + 1]];

            // A pad in the third position leaves one output byte; a pad only in the fourth leaves
            // two.
            if (one == (byte)61 || two == (byte)61) {
                if (one == (byte)61) {
                    // The 6 bits of the first code and the top 2 bits of the second form the first
                    // byte.
                    dest[destPos] = (byte)((bee << 2)
                            | (cee >> 4));
                } else {
                    one = DECODE_TABLE[one];
                    dest[destPos] = (byte)((bee << 2)
                            | (cee >> 4));
                    // The low 4 bits of the second code and the top 4 bits of the third form the
                    // second byte.
                    dest[destPos+1] = (byte)(((cee & 15) << 4)
                            | ((one >> 2) & 15));
                }
            } else {
                byte dee = DECODE_TABLE[one],
                        eee = DECODE_TABLE[two];
                // A full group combines 6+2, 4+4 and 2+6 bits from the four 6-bit values.
                dest[destPos] = (byte)((bee << 2) | (cee >> 4));
                dest[destPos+1] = (byte)(((cee & 15) << 4) | ((dee >> 2) & 15));
                dest[destPos+2] = (byte)((dee << 6) | eee);
            }

            // Advances by 3 even after a padded group, because len reserves fewer bytes only for
            // the final group, so only that group may carry padding.
            destPos += 3;
        }

        return dest;
    }

    /**
     * Fills one preallocated array: 4 codes per full 3-byte group, one padded group for leftover
     * bytes, and separator bytes when isChunked. For 5 input bytes, 40 bits give one triplet and
     * 16 leftover bits, so 8 codes; chunking adds ceil(8/76) = 1 separator, for 9 bytes in all.
     */
    public static byte[] encodeWithBreaks(byte[] binaryData, boolean isChunked)  {

        int lengthDataBits = binaryData.length*8;
        int fewerThan24bits = lengthDataBits%24;
        int numberTriplets = lengthDataBits/24;
        byte[] encodedData;
        int encodedDataLength = 0;
        int nbrChunks = 0;

        if ( fewerThan24bits != 0 )
            encodedDataLength = (numberTriplets + 1) * 4 ;
        else
            encodedDataLength = numberTriplets * 4 ;

        if ( isChunked ) {
            // Reserves one separator slot for each started 76-code line; the separators written in
            // the loop and the closing one share these slots.
            nbrChunks = (getLineSeparator().length == 0 ? 0 : (int)Math.ceil((float)encodedDataLength/76)) ;
            encodedDataLength += nbrChunks*getLineSeparator().length;
        }

        encodedData = new byte[encodedDataLength];

        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;
        int i = 0;
        int nbrCharCount = 0;
        int chunkCount = 0;
        for (i = 0 ; i < numberTriplets; i++) {

            dataIndex = i*3;
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            b3 = binaryData[dataIndex + 2];
            l = (byte)(b2 & 0x0f);
            k = (byte)(b1 & 0x03);

            // Shifting a negative byte sign-extends, so the XOR clears the copied sign bits and
            // keeps the unsigned top 6 bits: for b1 = -1, -1 >> 2 is -1, and the XOR with 0xc0
            // leaves 0x3F in the low byte, which is 63.
            byte val1 = ((b1 & -128) == 0)?(byte)(b1>>2):(byte)((b1)>>2^0xc0);
            // Likewise keeps the unsigned top 4 bits of b2 (0 to 15), and the next line keeps the
            // top 2 bits of b3 (0 to 3).
            byte val2 = ((b2 & -128) == 0)?(byte)(b2>>4):(byte)((b2)>>4^0xf0);
            byte val3 = ((b3 & -128) == 0)?(byte)(b3>>6):(byte)((b3)>>6^0xfc);
            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            // Each index joins the leftover low bits of one byte with the high bits of the next,
            // so it stays within 0 to 63.
            encodedData[encodedIndex+1] = ENCODE_TABLE[val2 | ( k<<4 )];
            encodedData[encodedIndex+2] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex+3] = ENCODE_TABLE[b3 & 0x3f];

            encodedIndex += 4;

            // If we are chunking, let's put a chunk line separator down.
            if (isChunked) {
                // this assumes that 76 % 4 == 0
                nbrCharCount++;
                // After 19 groups, 76 codes have been written and a separator follows them.
                if (nbrCharCount == 76/4) {
                    System.arraycopy(getLineSeparator(), 0, encodedData, encodedIndex, getLineSeparator().length);
                    chunkCount++;
                    nbrCharCount = 0;
                    encodedIndex += getLineSeparator().length;
                }
            }
        }

        // form integral number of 6-bit groups
        dataIndex = i*3;

        // 8 leftover bits give two codes and two pads; 16 leftover bits give three codes and one
        // pad.
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte) ( b1 &0x03 );
            byte val1 = ((b1 & -128) == 0)?(byte)(b1>>2):(byte)((b1)>>2^0xc0);
            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            encodedData[encodedIndex+1] = ENCODE_TABLE[k<<4];
            encodedData[encodedIndex+2] = (byte) 61; // Pad
            encodedData[encodedIndex+3] = (byte) 61; // Pad
        } else if (fewerThan24bits == 16) {

            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex +1 ];
            l = ( byte ) ( b2 &0x0f );
            k = ( byte ) ( b1 &0x03 );

            byte val1 = ((b1 & -128) == 0)?(byte)(b1>>2):(byte)((b1)>>2^0xc0);
            byte val2 = ((b2 & -128) == 0)?(byte)(b2>>4):(byte)((b2)>>4^0xf0);

            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            encodedData[encodedIndex+1] = ENCODE_TABLE[val2 | (k<<4)];
            encodedData[encodedIndex+2] = ENCODE_TABLE[l<<2];
            encodedData[encodedIndex+3] = (byte) 61; // Pad
        }

        if (isChunked) {
            // we also add a final chunk separator to the end of the data.
            if (chunkCount < nbrChunks) {
                // Writes the closing separator into the last reserved slot unless the loop has
                // already used every slot, as happens when the output is exactly 76 codes (57
                // input bytes).
                System.arraycopy(getLineSeparator(), 0, encodedData, encodedDataLength - getLineSeparator().length, getLineSeparator().length);
            }
        }
        return encodedData;

    }

    private static boolean hasInvalidChars(byte[] bArray) {
        for (byte b : bArray) {
            if (!isValidBase64Char(b)) {
                return true;
            }
        }
        return false;
    }
}
