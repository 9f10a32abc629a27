// Stand-in for WorkManager's ForegroundInfo (the notification a foreground worker shows).
package workbase;

public class ForegroundInfoData {
}
