/*
 * Translates an ad loader's source name and numeric ad style into an AdSourceType, using a
 * two-level table built once in a static initializer. resolveSourceType reads the loader's source
 * meta, picks the inner map by source name and then the type by style. It falls back to OTHER
 * whenever the meta is missing or a NoopAdSource, the name is unknown or the style is unmapped.
 * Keys are matched exactly and case-sensitively, so "baidu" and "Baidu" differ.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {

    /**
     * The outer key is the exact source name and the inner key is that source's style number. The
     * same number means different things per source, e.g. 5 is FEED for GDT but FULL_VIDEO for
     * CSJ. Entries put into these maps later are seen by every later lookup.
     */
    public static final Map<String , Map<Integer , AdSourceType>> sourceMap = new HashMap<String, Map<Integer, AdSourceType>>();

    static {
        // GDT maps no styles 1, 2 or 4, and several of its styles share FEED or INTERACTION.
        HashMap<Integer, AdSourceType> gdtMap = new HashMap<>();

        // The inner map is registered before it is filled; this works because the outer map holds
        // that same object.
        sourceMap.put("GDT" , gdtMap);
        gdtMap.put(3 , AdSourceType.FEED);
        gdtMap.put(5 , AdSourceType.FEED);
        gdtMap.put(6 , AdSourceType.REWARD_VIDEO);
        gdtMap.put(7 , AdSourceType.FEED);
        gdtMap.put(8 , AdSourceType.SPLASH);
        gdtMap.put(9 , AdSourceType.INTERACTION);
        gdtMap.put(10 , AdSourceType.BANNER);
        gdtMap.put(11 , AdSourceType.INTERACTION);
        gdtMap.put(12 , AdSourceType.FULL_VIDEO);

        // CSJ style numbers reach 23 with gaps; any unlisted number, such as 3, resolves to OTHER.
        HashMap<Integer, AdSourceType> csjMap =  new HashMap<>();
        sourceMap.put("CSJ" , csjMap);
        csjMap.put(1, AdSourceType.INTERACTION);
        csjMap.put(2, AdSourceType.REWARD_VIDEO);
        csjMap.put(4, AdSourceType.FEED);
        csjMap.put(5, AdSourceType.FULL_VIDEO);
        csjMap.put(6, AdSourceType.INTERACTION);
        csjMap.put(7, AdSourceType.SPLASH);
        csjMap.put(8, AdSourceType.FEED);
        csjMap.put(12, AdSourceType.INTERACTION);
        csjMap.put(15, AdSourceType.INTERACTION);
        csjMap.put(16, AdSourceType.FEED);
        csjMap.put(17, AdSourceType.FEED);
        csjMap.put(20, AdSourceType.BANNER);
        csjMap.put(21, AdSourceType.BANNER);
        csjMap.put(23, AdSourceType.BANNER);

        HashMap<Integer, AdSourceType> baiduMap = new HashMap<>();
        // Styles 3, 4, 5 and 9 all give FEED; insertion order does not matter for a HashMap.
        sourceMap.put("baidu" , baiduMap);
        baiduMap.put(2, AdSourceType.SPLASH);
        baiduMap.put(3, AdSourceType.FEED);
        baiduMap.put(9, AdSourceType.FEED);
        baiduMap.put(4, AdSourceType.FEED);
        baiduMap.put(5, AdSourceType.FEED);
        baiduMap.put(6, AdSourceType.REWARD_VIDEO);
        baiduMap.put(7, AdSourceType.BANNER);
        baiduMap.put(8, AdSourceType.INTERACTION);
        baiduMap.put(10, AdSourceType.INTERACTION);

        HashMap<Integer, AdSourceType> mobvistaMap = new HashMap<>();
        sourceMap.put("mobvista" , mobvistaMap);
        mobvistaMap.put(1, AdSourceType.REWARD_VIDEO);
        mobvistaMap.put(2, AdSourceType.FEED);
        mobvistaMap.put(3, AdSourceType.INTERACTION);
        mobvistaMap.put(4, AdSourceType.BANNER);
        mobvistaMap.put(5, AdSourceType.FULL_VIDEO);
        mobvistaMap.put(6, AdSourceType.SPLASH);
        mobvistaMap.put(7, AdSourceType.INTERACTION);

        HashMap<Integer, AdSourceType> huDongMap = new HashMap<>();
        // Only style 1 is mapped, so every other HuDong style resolves to OTHER through the
        // fallback.
        sourceMap.put("HuDong" , huDongMap);
        huDongMap.put(1, AdSourceType.FEED);
        //其他保持OTHER


        HashMap<Integer, AdSourceType> otherMap = new HashMap<>();
        // Registered under the key "commonad"; styles 1 and 3 both give FEED.
        sourceMap.put("commonad" , otherMap);
        otherMap.put(1, AdSourceType.FEED);
        otherMap.put(2, AdSourceType.INTERACTION);
        otherMap.put(3, AdSourceType.FEED);
        otherMap.put(4, AdSourceType.SPLASH);
        otherMap.put(5, AdSourceType.REWARD_VIDEO);
        otherMap.put(6, AdSourceType.FULL_VIDEO);

        HashMap<Integer, AdSourceType> kuaishouMap = new HashMap<>();
        sourceMap.put("KuaiShou" , kuaishouMap);
        kuaishouMap.put(1, AdSourceType.REWARD_VIDEO);
        kuaishouMap.put(2, AdSourceType.FULL_VIDEO);
        kuaishouMap.put(3, AdSourceType.FEED);
        kuaishouMap.put(4, AdSourceType.FEED);
        kuaishouMap.put(5, AdSourceType.FEED);
        // An explicit OTHER gives the same result as leaving style 6 unmapped.
        kuaishouMap.put(6, AdSourceType.OTHER);
        kuaishouMap.put(7, AdSourceType.SPLASH);

        // Vloveplay [1 2 3 4]
        HashMap<Integer, AdSourceType> vloveplayMap = new HashMap<>();
        sourceMap.put("Vloveplay" , vloveplayMap);
        vloveplayMap.put(1, AdSourceType.REWARD_VIDEO);
        vloveplayMap.put(2, AdSourceType.INTERACTION);
        vloveplayMap.put(3, AdSourceType.FEED);
        vloveplayMap.put(4, AdSourceType.INTERACTION);

        // Sigmob (上明) [1 2 3 5]
        HashMap<Integer, AdSourceType> sigmobMap = new HashMap<>();
        sourceMap.put("Sigmob" , sigmobMap);
        sigmobMap.put(1, AdSourceType.SPLASH);
        sigmobMap.put(2, AdSourceType.REWARD_VIDEO);
        sigmobMap.put(3, AdSourceType.FULL_VIDEO);
        sigmobMap.put(5, AdSourceType.INTERACTION);


        // CSJMediation (穿山甲聚合) [1 2 3 4 5 6 7]
        HashMap<Integer, AdSourceType> csjMediationMap = new HashMap<>();
        sourceMap.put("CSJMediation" , csjMediationMap);
        csjMediationMap.put(1, AdSourceType.SPLASH);
        csjMediationMap.put(2, AdSourceType.REWARD_VIDEO);
        csjMediationMap.put(3, AdSourceType.FULL_VIDEO);
        csjMediationMap.put(4, AdSourceType.INTERACTION);
        csjMediationMap.put(5, AdSourceType.BANNER);
        csjMediationMap.put(6, AdSourceType.FEED);
        csjMediationMap.put(7, AdSourceType.INTERACTION);

        // bingomobi (必果) [1 2 4 5 8]
        HashMap<Integer, AdSourceType> bingomobiMap = new HashMap<>();
        sourceMap.put("bingomobi" , bingomobiMap);
        bingomobiMap.put(1, AdSourceType.SPLASH);
        bingomobiMap.put(2, AdSourceType.REWARD_VIDEO);
        bingomobiMap.put(4, AdSourceType.INTERACTION);
        bingomobiMap.put(5, AdSourceType.BANNER);
        bingomobiMap.put(8, AdSourceType.FEED);

        // meteor (流星) [1 3 4 5 6 8]
        HashMap<Integer, AdSourceType> meteorMap = new HashMap<>();
        // Keys are put out of order; styles 2 and 7 are absent and fall back to OTHER.
        sourceMap.put("meteor" , meteorMap);
        meteorMap.put(6, AdSourceType.REWARD_VIDEO);
        meteorMap.put(4, AdSourceType.FULL_VIDEO);
        meteorMap.put(3, AdSourceType.INTERACTION);
        meteorMap.put(5, AdSourceType.SPLASH);
        meteorMap.put(1, AdSourceType.FEED);
        meteorMap.put(8, AdSourceType.FEED);



        // A known source name whose every style resolves to OTHER.
        sourceMap.put("EMPTY" , new HashMap<>());

    }

    /**
     * Never returns null; a null loader throws at the first call. For example, source "CSJ" with
     * style 7 gives SPLASH, and "CSJ" with style 3 gives OTHER.
     */
    public static AdSourceType resolveSourceType(AdLoader loader) {
        AdSourceType type = null;
        AdMeta meta = loader.getAdSource();
        if (meta != null && !(meta instanceof NoopAdSource)) {
            // Reads the name through a second getAdSource call rather than through meta.
            Map<Integer, AdSourceType> map = sourceMap.get(loader.getAdSource().getSourceName());
            if(map != null) {
                // A null map means the name is not a key. A style absent from the inner map leaves
                // type null, which the fallback then handles.
                type = map.get(loader.getAdStyle());
            }
        }
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        return type;
    }
}
