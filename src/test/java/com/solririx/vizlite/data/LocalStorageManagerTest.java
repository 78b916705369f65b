/*
 * Tests LocalStorageManager's comma-separated integer lists stored under a key: duplicates are
 * ignored, removing an absent value or key changes nothing, and removing the last value makes the
 * list read as null.
 */
package com.solririx.vizlite.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageManagerTest {

	private final LocalStorageManager storage = new LocalStorageManager(RuntimeEnvironment.getApplication());

	@Test
	public void valueAddedTwiceIsKeptOnce() {
		storage.addNewValue("days", 3);
		storage.addNewValue("days", 17);
		// The repeated 3 is dropped and insertion order is kept, giving "3,17".
		storage.addNewValue("days", 3);
		assertEquals("3,17", storage.getStoredList("days"));
		assertTrue(storage.isValueStored("days", 17));
	}

	@Test
	public void absentValueRemovedLeavesTheListAsItIs() {
		storage.addNewValue("days", 3);
		storage.addNewValue("days", 42);
		storage.removeValue("days", 5);
		assertEquals("3,42", storage.getStoredList("days"));
		// A key that was never written reads as null.
		storage.removeValue("empty", 5);
		assertNull(storage.getStoredList("empty"));
	}

	@Test
	public void removingTheLastValueDropsTheKey() {
		storage.addNewValue("days", 3);
		storage.removeValue("days", 3);
		assertNull(storage.getStoredList("days"));
		assertFalse(storage.isValueStored("days", 3));
	}
}
