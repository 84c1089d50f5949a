package unnamed;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class PullOffsetCalculator2 implements QMUIPullLayout.d {

    @Override
    public int a(QMUIPullLayout.g pullState, int scrollOffset) {
        if (scrollOffset < pullState.q()) {
            return scrollOffset + pullState.k();
        } else {
            return (scrollOffset - pullState.l()) / 2;
        }
    }
}
