// Stand-in for the advert library's settings store: each key keeps its value as the first record
// of an RMS record store of that name.
package com.sm.adslib;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Configuration {

	public static void Set(String key, String value) throws RecordStoreException {
		RecordStore store = RecordStore.openRecordStore(key, true);
		try {
			byte[] data = value.getBytes();
			if (store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else
				store.setRecord(1, data, 0, data.length);
		} finally {
			store.closeRecordStore();
		}
	}

	/** Returns "" when nothing is stored under the key. */
	public static String Get(String key) throws RecordStoreException {
		RecordStore store;
		try {
			store = RecordStore.openRecordStore(key, false);
		} catch (RecordStoreNotFoundException e) {
			return "";
		}
		try {
			return store.getNumRecords() == 0 ? "" : new String(store.getRecord(1));
		} finally {
			store.closeRecordStore();
		}
	}
}
