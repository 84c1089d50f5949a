// Stand-in for the maker's copy of the Interval timer library (not served): the states an Interval is in.
package com.biz.base.utils.interval

enum class IntervalStatus {
    STATE_ACTIVE, STATE_IDLE, STATE_PAUSE
}
