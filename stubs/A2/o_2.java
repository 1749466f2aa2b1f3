// Stand-in: the immersive library's SamsungPhoneRom under its shrunk name A2.o_2: that ROM is not this host, so never available.
package A2;

public final class o_2 extends c_2 {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
