package unnamed

import com.daltatix.yhyyb.bean.GameV2ClassificationBean

/** A row of the categories side list (GameClassificationAdapter): the category and whether it is the selected one. */
class ClassificationItem(val bean: GameV2ClassificationBean, var selected: Boolean = false)
