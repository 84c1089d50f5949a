// Stand-in for the maker's base library (com.biz.base, not to be had): the states of an Interval.
package com.biz.base.utils.interval

enum class IntervalStatus {
    STATE_ACTIVE, STATE_IDLE, STATE_PAUSE
}
