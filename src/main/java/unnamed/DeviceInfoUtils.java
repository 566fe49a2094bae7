/*
 * Finds the device's first non-loopback IPv4 address, walking interfaces and their addresses in
 * the order the platform lists them.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceInfoUtils {
    /** The first IPv4 address of this device that is not a loopback one, or null. */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The failure is only logged; the method then falls through and returns null.
            Logger.logErrorWithThrowable("no network interfaces", e);
        }
        return null;
    }
}
