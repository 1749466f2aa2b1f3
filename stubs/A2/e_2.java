// Stand-in: the immersive library's GooglePhoneRom under its shrunk name A2.e_2: that ROM is not this host, so never available.
package A2;

public final class e_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
