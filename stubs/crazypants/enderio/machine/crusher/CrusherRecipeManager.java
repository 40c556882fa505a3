// Stand-in for Ender IO's CrusherRecipeManager: the grinding balls the SAG mill knows, as a live list.
package crazypants.enderio.machine.crusher;

import java.util.ArrayList;
import java.util.List;

public class CrusherRecipeManager {
    private static final CrusherRecipeManager INSTANCE = new CrusherRecipeManager();

    private final List<GrindingBall> balls = new ArrayList<GrindingBall>();

    public static CrusherRecipeManager getInstance() {
        return INSTANCE;
    }

    public List<GrindingBall> getBalls() {
        return balls;
    }
}
