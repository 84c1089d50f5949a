/*
 * Turns one ICY metadata buffer into an IcyInfo that holds the raw bytes plus the stream title and
 * stream URL found in them. decode first gets text through decodeText, which tries UTF-8 and then
 * ISO-8859-1, and then scans that text for key='value'; pairs. The two decoders are per-instance
 * state and are reset after every attempt, so one instance can handle buffer after buffer in
 * sequence.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {

    /**
     * The lazy groups make each match stop at the first "';", so "StreamTitle='A';StreamUrl='b';"
     * gives two matches; DOTALL lets keys and values span line breaks.
     */
    private static final Pattern keyValuePattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    private static final String streamTitleKey = "streamtitle";
    private static final String streamUrlKey = "streamurl";

    private final CharsetDecoder utf8Decoder;
    private final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        utf8Decoder = CharsetConstants.UTF_8.newDecoder();
        latin1Decoder = CharsetConstants.ISO_8859_1.newDecoder();
    }


    /**
     * decodeText leaves the buffer rewound, so the copy below reads every byte from position 0 up
     * to the limit; when no text could be decoded, the IcyInfo keeps only those raw bytes.
     */
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        @Nullable String icyString = decodeText(buffer);
        byte[] rawMetadata = new byte[buffer.limit()];
        buffer.get(rawMetadata);

        if (icyString == null) {
            return new Metadata(new IcyInfo(rawMetadata, null, null));
        }


        @Nullable String rawStreamTitle = null;
        @Nullable String rawStreamUrl = null;

        Matcher matcher = keyValuePattern.matcher(icyString);
        // Each search resumes where the last match ended; a repeated key keeps its later value,
        // and keys other than the two constants are ignored.
        for (int index = 0; matcher.find(index); index = matcher.end()) {
            @Nullable String key = matcher.group(1);
            @Nullable String value = matcher.group(2);
            if (key != null) {
                // The key goes through AsciiText.toLowerCase before the switch, because both case
                // labels are lowercase constants.
                switch (AsciiText.toLowerCase(key)) {
                    case streamTitleKey:
                        rawStreamTitle = value;
                        break;
                    case streamUrlKey:
                        rawStreamUrl = value;
                        break;
                    default:
                        break;
                }
            }
        }
        return new Metadata(new IcyInfo(rawMetadata, rawStreamTitle, rawStreamUrl));
    }

    @Nullable
    private String decodeText(ByteBuffer data) {
        // Decoders made by newDecoder report malformed input as a CharacterCodingException instead
        // of replacing it, which is what lets a failed UTF-8 attempt fall through to Latin-1.
        try {
            return utf8Decoder.decode(data).toString();
        } catch (CharacterCodingException e) {
            // Intentionally empty.
        } finally {
            // The reset readies the decoder for its next use, and the rewind undoes the bytes this
            // attempt consumed, for the Latin-1 attempt and for the caller's copy.
            utf8Decoder.reset();
            data.rewind();
        }

        try {
            return latin1Decoder.decode(data).toString();
        } catch (CharacterCodingException e) {
            // Intentionally empty.
        } finally {
            latin1Decoder.reset();
            data.rewind();
        }
        return null;
    }
}
