/*
 * Loads with only Avaritia beside the mod and runs the same checks as WithoutAvaritiaTest, so
 * either missing dependency must leave everything untouched.
 */
package com.quaroza.enderitia;

import cpw.mods.fml.common.Launcher;
import cpw.mods.fml.relauncher.Side;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WithoutEnderIOTest {
    @ClassRule
    public static final TemporaryFolder config = new TemporaryFolder();

    @Test
    public void onlyAvaritiaPresentAddsNothing() throws Exception {
        Launcher.load(Side.CLIENT, config.getRoot(), "Avaritia");
        WithoutAvaritiaTest.assertNothingAdded(config.getRoot());
    }
}
