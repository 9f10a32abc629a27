// Stand-in for the ads SDK's URI helper type.
package adutils;

public class UriHelper {
}
