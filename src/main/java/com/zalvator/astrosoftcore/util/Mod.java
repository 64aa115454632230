/*
 * Does arithmetic modulo a fixed divisor, with subtraction and correct giving results in [0, mod)
 * even for negative values.
 */
package com.zalvator.astrosoftcore.util;

public class Mod {

    int mod;

    public Mod(int mod) {
        this.mod = mod;
    }

    public int add(int n1, int n2) {
        return (n1 + n2) % mod;
    }

    public int sub(int n1, int n2) {
        int res = n1 - n2;
        // For 3 minus 5 with mod 12, -2 becomes 10; a zero result gives 12, which the final
        // remainder turns back into 0.
        if (res <= 0) {
            res = (res % mod) + mod;
        }
        return res % mod;
    }

    public double add(double n1, double n2) {
        return (n1 + n2) % mod;
    }

    public double sub(double n1, double n2) {
        double res = n1 - n2;
        if (res < 0) {
            res = (res % mod) + mod;
        }
        return res % mod;
    }

    public int correct(int n){
        // For -13 with mod 12, -13 % 12 is -1, and adding 12 gives 11.
        if(n < 0) return ((n%mod) + mod) % mod;
        return n%mod;
    }

    public double correct(double n){
        if(n < 0) return ((n%mod) + mod) % mod;
        return n%mod;
    }
}
