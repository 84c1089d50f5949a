/*
 * Keeps one LifecycleBoundManager per Lifecycle. getOrCreateManager returns the mapped manager or
 * builds one through the factory, stores it, and removes the entry again on the lifecycle's
 * onDestroy. FragmentRequestManagerTreeNode reads the same map to collect the managers of nested
 * fragments. Both paths run ThreadChecks.checkThread before they touch the map, which is a plain
 * HashMap.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleLifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestManagerRetriever {
    /**
     * Filled by getOrCreateManager, cleared entry by entry on destroy, and read through
     * getIfExists.
     */
    public final Map<Lifecycle, LifecycleBoundManager> lifecycleToManager = new HashMap<>();
    @NonNull
    private final LifecycleManagerProvider.Factory managerFactory;

    public RequestManagerRetriever(@NonNull LifecycleManagerProvider.Factory managerFactory) {
        this.managerFactory = managerFactory;
    }

    public final class FragmentRequestManagerTreeNode implements ManagerTreeNode {

        private final FragmentManager fragmentManager;

        public FragmentRequestManagerTreeNode(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        @NonNull
        public Set<LifecycleBoundManager> getManagers() {
            // A new set is built on every call, so it reflects the map at that moment, and the set
            // drops duplicates.
            Set<LifecycleBoundManager> result = new HashSet<>();
            addManagersFrom(fragmentManager, result);
            return result;
        }

        /**
         * Depth first: a fragment's children are visited before the fragment itself, so managers
         * at every nesting level are collected; fragments without a manager are skipped.
         */
        private void addManagersFrom(FragmentManager fm, Set<LifecycleBoundManager> result) {
            List<Fragment> fragments = fm.getFragments();
            int size = fragments.size();
            for (int i = 0; i < size; ++i) {
                Fragment fragment = fragments.get(i);

                addManagersFrom(fragment.getChildFragmentManager(), result);

                LifecycleBoundManager requestManager = getIfExists(fragment.getLifecycle());
                if (requestManager != null) {
                    result.add(requestManager);
                }
            }
        }
    }

    public LifecycleBoundManager getIfExists(Lifecycle lifecycle) {
        ThreadChecks.checkThread();
        return lifecycleToManager.get(lifecycle);
    }

    public LifecycleBoundManager getOrCreateManager(
            Context context,
            ImageRequestManager imageRequestManager,
            Lifecycle lifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        ThreadChecks.checkThread();

        // A lifecycle that already has a manager gets it back, and the other arguments are then
        // ignored.
        LifecycleBoundManager result = getIfExists(lifecycle);
        if (result == null) {
            // The same wrapper goes to the factory and receives the destroy callback below.
            LifecycleLifecycle wrapper = new LifecycleLifecycle(lifecycle);

            result =
                    managerFactory.create(
                            imageRequestManager,
                            wrapper,
                            new FragmentRequestManagerTreeNode(fragmentManager),
                            context);
            // Stored before the callback is added and before onStart, so getIfExists already finds
            // the new manager.
            lifecycleToManager.put(lifecycle, result);

            // The callback's onDestroy removes this lifecycle's entry, so a later call creates a
            // new manager; its onStart and onStop do nothing.
            wrapper.b(new LifecycleCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onDestroy() {
                    lifecycleToManager.remove(lifecycle);
                }
            });

            // With a visible parent the new manager is started at once; otherwise it is not
            // started here.
            if (isParentVisible) {

                result.onStart();
            }
        }
        return result;
    }
}
