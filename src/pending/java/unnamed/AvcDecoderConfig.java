package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

// # NALU : Network Abstraction Layer Unit（分包的网络抽象）
public final class AvcDecoderConfig {

    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;

    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;

    @Nullable
    public final String codecs;

    private AvcDecoderConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthAspectRatio, @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(ParsableByteArray data) throws ParserException {
        try {
            data.T(4);
            int nalUnitLengthFieldLength = (data.G() & 3) + 1;
            if (nalUnitLengthFieldLength != 3) {
                List<byte[]> initializationData = new ArrayList<>();
                int spsCount = data.G() & 31;
                for (int i = 0; i < spsCount; i++) {
                    initializationData.add(readNalUnit(data));
                }
                int ppsCount = data.G();
                for (int i2 = 0; i2 < ppsCount; i2++) {
                    initializationData.add(readNalUnit(data));
                }
                int width = -1;
                int height = -1;
                float pixelWidthAspectRatio = 1.0f;
                String codecs = null;
                if (spsCount > 0) {
                    byte[] sps = initializationData.get(0);
                    NalUnitUtil.SpsData spsData = NalUnitUtil.i(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                    int i3 = spsData.e;
                    int i4 = spsData.f;
                    float f = spsData.g;
                    codecs = CodecSpecificDataUtil.a(spsData.a, spsData.b,
                            spsData.c);
                    width = i3;
                    height = i4;
                    pixelWidthAspectRatio = f;
                }
                return new AvcDecoderConfig(
                        initializationData, nalUnitLengthFieldLength, width, height, pixelWidthAspectRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }

    private static byte[] readNalUnit(ParsableByteArray data) {
        int length = data.M();
        int offset = data.e();
        data.T(length);
        return CodecSpecificDataUtil.d(data.d(), offset, length);
    }
}
