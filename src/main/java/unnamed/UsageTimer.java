package unnamed;

import android.os.Handler;
import android.os.Message;

public class UsageTimer {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_RESUME = 2;
    private static final int MSG_TICK = 3;
    private long reportIntervalMillis;
    private long tickIntervalMillis;
    private boolean paused;
    private Runnable task;
    private Handler handler = new TimerHandler();
    private SpHelper prefs = new SpHelper(AppContextHolder.getContext(), "SENSORS_DATA_CONST");
    private boolean uploadedFirstTime;

    public UsageTimer() {
        uploadedFirstTime = prefs.getBoolean("has_upload_alive_times_first_time", false);
        paused = true;
    }

    private void markFirstUploadDone() {
        uploadedFirstTime = true;
        prefs.putBoolean("has_upload_alive_times_first_time", true);
        Logger.log("UsageTimer", "第一次上报心跳埋点完成");
    }

    public void stopAndRun() {
        pause();
        task.run();
        if (!uploadedFirstTime) {
            markFirstUploadDone();
        }
    }

    public void pause() {
        handler.removeMessages(MSG_TICK);
        handler.removeMessages(MSG_START);
        handler.removeMessages(MSG_RESUME);
        Logger.log("UsageTimer", "计时暂停");
        paused = true;
    }

    public void resume() {
        if (paused) {
            if (!uploadedFirstTime) {
                // 去触发打点
                handler.sendEmptyMessage(MSG_START);
            } else {
                // 保持连续，开始心跳打点
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }
        Logger.log("UsageTimer", "计时开始/恢复");
        paused = false;
    }

    public void start(Runnable runnable, long interval, long tick) {
        reportIntervalMillis = interval;
        tickIntervalMillis = tick;
        task = runnable;
        resume();
    }

    public class TimerHandler extends Handler {
        private TimerHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESET:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, tickIntervalMillis);
                    break;
                // 启动打点
                case MSG_START:
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    message.arg1 = (int) reportIntervalMillis;
                    sendMessageDelayed(message, reportIntervalMillis);
                    break;
                // 保持连续，直接开始心跳打点
                case MSG_RESUME:
                    sendEmptyMessageDelayed(MSG_TICK, tickIntervalMillis);
                    break;
                case MSG_TICK:
                    task.run();
                    if (msg.arg1 == (int) reportIntervalMillis) {
                        markFirstUploadDone();
                    }
                    sendEmptyMessageDelayed(MSG_TICK, tickIntervalMillis);
            }
        }
    }
}
