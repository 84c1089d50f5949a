package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenIdService extends IInterface {
    abstract class Stub extends Binder implements IOpenIdService{
        public static IOpenIdService asInterface(IBinder obj){
            if(obj == null){
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && iin instanceof IOpenIdService) {
                return (IOpenIdService) iin;
            } else {
                return new Proxy(obj);
            }
        }

        public static class Proxy implements IOpenIdService{

            public IBinder remote;

            public Proxy(IBinder obj)
            {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }


}
