package unnamed;

import java.util.List;

/** The first page of the home list (filled by AdConfigParser.parseDetailList). */
public class AdDetailList {
    public List<GameBean> details;
    public Boolean isVip;
}
