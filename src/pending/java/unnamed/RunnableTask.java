package unnamed;

/**
 * 以{@link Runnable}的形式执行的任务，同时也是一个{@link TaskHandle}
 */
public interface RunnableTask extends TaskHandle, Runnable {
}
