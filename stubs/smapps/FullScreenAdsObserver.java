// Stand-in for the advert library's full-screen advert observer: the library is not to be had.
package smapps;

public interface FullScreenAdsObserver {

	void startMainApp();

	void ExisMainApp();
}
