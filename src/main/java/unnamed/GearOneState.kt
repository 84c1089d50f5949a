package unnamed

data class GearOneState(
    val showCursor: Boolean = false,
    val gearOneWithdrawCount: Int = 0,
)
