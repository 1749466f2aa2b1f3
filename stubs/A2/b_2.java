// Stand-in: the immersive library's BlackSharkPhoneRom under its shrunk name A2.b_2: that ROM is not this host, so never available.
package A2;

public final class b_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
