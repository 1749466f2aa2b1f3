// Stand-in: the immersive library's OnePlusPhoneRom under its shrunk name A2.i_2: that ROM is not this host, so never available.
package A2;

public final class i_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
