// Stand-in for the ads SDK's NativeAd.
package i2;

public abstract class c_2 {
}
