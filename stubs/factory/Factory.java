// Stands in for Glide's FactoryPools.Factory.
package factory;

public interface Factory {
    Object create();
}
