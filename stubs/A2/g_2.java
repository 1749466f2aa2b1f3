// Stand-in: the immersive library's HuaweiPhoneRom under its shrunk name A2.g_2: that ROM is not this host, so never available.
package A2;

public final class g_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
