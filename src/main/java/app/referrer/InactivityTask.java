/*
 * Delayed task run for a ServiceClient: mode 0 checks that it runs on the worker and, if the
 * client is still connected, logs and disconnects. Any other mode only logs a warning about tasks
 * queued for a long time. The controller goes to the DelayedRunnable superclass.
 */
package app.referrer;

// > Mode 0 disconnects from the service when idle; other modes warn about long-queued tasks
public final class InactivityTask extends DelayedRunnable
{
    public final int mode;
    public final ServiceClient owner;

    public InactivityTask(ServiceClient service, AppController controller, int m)
    {
        super(controller);
        this.mode = m;
        this.owner = service;
    }

    @Override
    public final void onRun()
    {
        switch (mode)
        {
            default:
                owner.logger().warn.log("Tasks have been queued for a long time");
                break;

            case 0:
            {
                ServiceClient c = owner;
                c.checkOnWorker();
                if(c.isConnected())
                {
                    c.logger().verbose.log("Inactivity, disconnecting from the service");
                    c.disconnect();
                }
                break;
            }
        }

    }
}
