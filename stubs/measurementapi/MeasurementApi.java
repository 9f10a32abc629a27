// Stand-in for the measurement SDK's API facade type.
package measurementapi;

public class MeasurementApi {
}
