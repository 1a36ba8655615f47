// Stand-in for the advert library's banner listener: the library is not to be had.
package smapps;

public interface AdvertisementsListner {

	void advertisementsCallBack(int code);

	void doRepaint();
}
