/*
 * Pushes one kind of consent settings to the ServiceClient's remote service: mode 0 calls
 * sendStorageConsent and any other mode calls sendDmaConsent, each with createMetadata(false). The
 * constructor does not set host, so it must be assigned before run. A null service logs an error
 * and returns. A RemoteException is logged and swallowed, and markActive runs only after a send
 * succeeds.
 */
package app.referrer;

import android.os.RemoteException;

// > Sends storage consent (mode 0) or DMA consent (other modes) settings to the connected service
public final class ConsentSender implements Runnable
{
    public final int mode;
    public ServiceClient host;
    public ConsentSender(int i) {
        this.mode = i;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            default:
                ServiceClient c = host;
                RemoteService h = c.service;
                if(h == null) {
                    c.logger().error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    h.sendDmaConsent(c.createMetadata(false));
                    c.markActive();
                }
                catch(RemoteException remoteexception) {
                    c.logger().error.log(remoteexception, "Failed to send Dma consent settings to the service");
                }
                break;


            case 0:
                ServiceClient ce = host;
                RemoteService he = ce.service;
                if(he == null) {
                    ce.logger().error.log("Failed to send storage consent settings to service");
                    return;

                }
                try {
                    he.sendStorageConsent(ce.createMetadata(false));
                    ce.markActive();
                }
                catch(RemoteException remoteexception) {
                    ce.logger().error.log(remoteexception, "Failed to send storage consent settings to the service");
                }
                break;
        }
    }
}
