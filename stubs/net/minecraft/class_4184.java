// Stand-in for the host game's camera: a plain stand-in with only the members the renderer calls.
package net.minecraft;

public class class_4184 {
    public class_243 pos = new class_243(0, 0, 0);
    public class_1297 entity;
    public boolean detached;
    public class_5636 submersion = class_5636.field_27888;

    public class_243 method_19326() {
        return this.pos;
    }

    public class_2338 method_19328() {
        return class_2338.method_49638(this.pos);
    }

    public class_1297 method_19331() {
        return this.entity;
    }

    public boolean method_19333() {
        return this.detached;
    }

    public class_5636 method_19334() {
        return this.submersion;
    }
}
