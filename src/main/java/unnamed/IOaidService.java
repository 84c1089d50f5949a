package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOaidService extends IInterface {

    public  static abstract class Stub extends Binder implements IOaidService {

        public static IOaidService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            if (iface != null && iface instanceof IOaidService) {
                return (IOaidService) iface;
            } else {
                return new Proxy(binder);
            }
        }
        public static class Proxy implements IOaidService {

            public IBinder binder;

            public Proxy(IBinder bi) {
                this.binder = bi;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
