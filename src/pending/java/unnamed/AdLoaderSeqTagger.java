/*
 * Stamps ad loaders with per-request callback values. The constructor takes one sequence number
 * from SeqGenerator. fillParams stores the first matching loader's Q0() as primeRit and writes
 * primeRit and the sequence into r0 and s0. fillBiddingParams later walks a layer's loaders and
 * stamps the same pair on matching ones. If it runs before any fillParams match, r0 receives null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderSeqTagger {

    private int adLoaderSeq;
    private String primeRit = null;

    public AdLoaderSeqTagger(String message) {
        adLoaderSeq = SeqGenerator.next();
        Logger.debug(null,
                "" + message + "】生成本次请求的CSJ特有回传参数，AdLoaderSeq " + adLoaderSeq);
    }

    public void fillBiddingParams(AdLayerBase layer, String message) {
        Logger.debug(null,
                "" + message + "】开始为bidding组补填充CSJ特有回传参数，adLoaderSeq " + adLoaderSeq + ", PrimeRit: " + primeRit);
        // A null layer or null Z0() leaves adRit unmatched, so nothing is stamped.
        AdLoader loader = layer == null ? null : layer.firstLoader;
        while (loader != null) {
            String name = "";
            String adRit = loader.Z0() != null ? loader.Z0().c() : null;
            if (name.equals(adRit)) {
                loader.r0 = primeRit;
                loader.s0 = adLoaderSeq;
            }
            loader = loader.O0();
        }
    }

    public void fillParams(AdLoader loader) {
        if (loader == null) {
            return;
        }
        String adRit = loader.Z0().c();
        if ("".equals(adRit)) {
            // Only the first matching loader sets primeRit. If loaders A and B both match, both
            // get A's Q0().
            if (primeRit == null) {
                primeRit = loader.Q0();
                Logger.debug(null,
                        "" + loader.V0() + ""
                                + adLoaderSeq + ""
                                + primeRit);
            }
            loader.r0 = primeRit;
            loader.s0 = adLoaderSeq;
        }
    }
}
