package unnamed

/** The get-cash-every-day panel's days, in order (GetCashEveryDayPanel.bindData). */
data class AdItemFactory(val dayList: List<Item> = emptyList()) {
    /** One day: [status] above 1 once its cash is received; [title] and [subTitle] are the day's texts. */
    data class Item(val status: Int = 0, val title: String = "", val subTitle: String = "")
}
