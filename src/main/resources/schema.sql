-- The tables of the row beans (Apache Derby). Each statement ends with ";" at the end of a line.
-- Schema.create runs this file at server start and skips the tables that exist already.

CREATE TABLE businessunits (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT NOT NULL,
    businessunit_nm VARCHAR(255),
    market_no INT,
    sales_pricelist_id INT,
    stock_no INT,
    stock_nm VARCHAR(255),
    bu_nm1 VARCHAR(255),
    bu_nm2 VARCHAR(255),
    bu_street VARCHAR(255),
    bu_country_cd VARCHAR(255),
    bu_postal_cd VARCHAR(255),
    bu_city VARCHAR(255),
    bu_email VARCHAR(255),
    bu_phone VARCHAR(255),
    bu_web VARCHAR(255),
    bu_tax_id VARCHAR(255),
    bu_eu_tax_id VARCHAR(255),
    bu_iban VARCHAR(255),
    bu_bank_acct_holder VARCHAR(255),
    bu_bank_nm VARCHAR(255),
    bu_bic VARCHAR(255),
    bu_logo_url VARCHAR(255),
    bu_note_form_url VARCHAR(255),
    bu_note_txt VARCHAR(4000),
    bu_voucher_form_url VARCHAR(255),
    bu_voucher_txt VARCHAR(4000),
    PRIMARY KEY (tenant_no, company_no, department_no, businessunit_no)
);

CREATE TABLE businessunit_stocks (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT NOT NULL,
    stock_no INT NOT NULL,
    stock_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, businessunit_no, stock_no)
);

CREATE TABLE child_items (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    parent_item_cd VARCHAR(255) NOT NULL,
    item_cd VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_no, company_no, department_no, parent_item_cd, item_cd)
);

CREATE TABLE companies (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    company_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no)
);

CREATE TABLE countries (
    tenant_no INT NOT NULL,
    country_cd VARCHAR(255) NOT NULL,
    country_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, country_cd)
);

CREATE TABLE currencies (
    tenant_no INT NOT NULL,
    currency_cd VARCHAR(255) NOT NULL,
    currency_symbol VARCHAR(255),
    currency_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, currency_cd)
);

CREATE TABLE customer_businessunit_contracts (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT,
    customer_no INT NOT NULL,
    customer_contract_no INT NOT NULL,
    PRIMARY KEY (tenant_no, contact_no, company_no, department_no, customer_no, customer_contract_no)
);

CREATE TABLE customer_contracts (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    customer_no INT NOT NULL,
    customer_contract_no INT NOT NULL,
    customer_contract_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, contact_no, company_no, customer_no, customer_contract_no)
);

CREATE TABLE customer_contract_conditions (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    customer_no INT NOT NULL,
    customer_contract_no INT NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    valid_to TIMESTAMP,
    card_no VARCHAR(255),
    card_nm VARCHAR(255),
    sales_pricelist_id INT,
    item_condition_cd VARCHAR(255),
    PRIMARY KEY (tenant_no, contact_no, company_no, department_no, market_no, customer_no, customer_contract_no, valid_from)
);

CREATE TABLE customer_groups (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    customer_group_no INT NOT NULL,
    customer_group_nm VARCHAR(255),
    acct_cd VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, customer_group_no)
);

CREATE TABLE customer_roles (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    customer_no INT NOT NULL,
    comment VARCHAR(4000),
    notes VARCHAR(4000),
    customer_group_no INT,
    birthday TIMESTAMP,
    group_role SMALLINT,
    unselectable SMALLINT,
    PRIMARY KEY (tenant_no, contact_no, company_no, customer_no)
);

CREATE TABLE d_sales_inv_payments (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    sales_inv_payment_id INT NOT NULL,
    payment_ts TIMESTAMP,
    payment DOUBLE,
    currency_cd VARCHAR(255),
    payment_type INT,
    payment_direction INT,
    payment_ref VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, sales_inv_payment_id)
);

CREATE TABLE d_sales_inv_tax_totals (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    tax_cd VARCHAR(255) NOT NULL,
    tax_nm VARCHAR(255),
    tax_desc VARCHAR(255),
    tax_rate_percent DOUBLE,
    total_net_price DOUBLE,
    total_tax_price DOUBLE,
    total_gross_price DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, tax_cd)
);

CREATE TABLE d_stock_dlns (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    stock_dln_id INT NOT NULL,
    deleted SMALLINT,
    final_stock_dln_id INT,
    stock_dln_type INT,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    businessunit_nm VARCHAR(255),
    stock_no INT,
    stock_nm VARCHAR(255),
    stock_dln_ts TIMESTAMP,
    customer_no INT,
    customer_nm VARCHAR(255),
    customer_contract_no INT,
    customer_contract_nm VARCHAR(255),
    purchase_dln_cd VARCHAR(255),
    supplier_no INT,
    supplier_nm VARCHAR(255),
    supplier_contract_desc VARCHAR(255),
    employee_no INT,
    employee_nm VARCHAR(255),
    sink_stock_no INT,
    sink_stock_nm VARCHAR(255),
    stock_dln_comment VARCHAR(4000),
    stock_dln_usage VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, stock_dln_id)
);

CREATE TABLE d_stock_dln_positions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    stock_dln_id INT NOT NULL,
    stock_dln_position_id INT NOT NULL,
    company_no INT,
    department_no INT,
    item_cd VARCHAR(255),
    item_nm VARCHAR(255),
    unit_cd VARCHAR(255),
    stockable SMALLINT,
    amount DOUBLE,
    position_net_price DOUBLE,
    gross_price SMALLINT,
    position_gross_price DOUBLE,
    direction_type INT,
    PRIMARY KEY (tenant_no, pos_cd, stock_dln_id, stock_dln_position_id)
);

CREATE TABLE departments (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    department_nm VARCHAR(255),
    currency_cd VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no)
);

CREATE TABLE department_exchange_rates (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    currency_cd VARCHAR(255) NOT NULL,
    to_currency_cd VARCHAR(255) NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    exchange_rate DOUBLE,
    PRIMARY KEY (tenant_no, company_no, department_no, currency_cd, to_currency_cd, valid_from)
);

CREATE TABLE employees (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    employee_no INT NOT NULL,
    employee_nm VARCHAR(255),
    pincode VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, employee_no)
);

CREATE TABLE employee_contracts (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    employee_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    valid_to TIMESTAMP,
    profession_no INT,
    target_revenue_product DOUBLE,
    target_revenue_service DOUBLE,
    PRIMARY KEY (tenant_no, company_no, employee_no, department_no, businessunit_no, valid_from)
);

CREATE TABLE employee_contract_att_times (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    employee_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    from_ts TIMESTAMP NOT NULL,
    to_ts TIMESTAMP,
    comment_txt VARCHAR(4000),
    pos_cd VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, employee_no, department_no, businessunit_no, valid_from, from_ts)
);

CREATE TABLE groups (
    tenant_no INT NOT NULL,
    group_nm VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_no, group_nm)
);

CREATE TABLE group_members (
    tenant_no INT NOT NULL,
    group_nm VARCHAR(255) NOT NULL,
    login_nm VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_no, group_nm, login_nm)
);

CREATE TABLE group_points_of_sales (
    tenant_no INT NOT NULL,
    group_nm VARCHAR(255) NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_no, group_nm, pos_cd)
);

CREATE TABLE items (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    item_cd VARCHAR(255) NOT NULL,
    unselectable SMALLINT,
    item_ean VARCHAR(255),
    item_ean2 VARCHAR(255),
    item_nm VARCHAR(255),
    item_nm2 VARCHAR(255),
    item_nm3 VARCHAR(255),
    unit_cd VARCHAR(255),
    tax_cd VARCHAR(255),
    item_account_cd VARCHAR(255),
    item_group_cd VARCHAR(255),
    sellable SMALLINT,
    stockable SMALLINT,
    employee SMALLINT,
    operating_employee SMALLINT,
    item_amount_rule INT,
    item_style VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, item_cd)
);

CREATE TABLE item_conditions (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    item_condition_cd VARCHAR(255) NOT NULL,
    item_condition_group_cd VARCHAR(255),
    rebate_percent DOUBLE,
    PRIMARY KEY (tenant_no, company_no, department_no, market_no, item_condition_cd)
);

CREATE TABLE item_condition_groups (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    item_condition_group_cd VARCHAR(255) NOT NULL,
    item_condition_group_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, market_no, item_condition_group_cd)
);

CREATE TABLE item_condition_group_members (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    item_condition_group_cd VARCHAR(255) NOT NULL,
    item_cd VARCHAR(255) NOT NULL,
    PRIMARY KEY (tenant_no, company_no, department_no, market_no, item_condition_group_cd, item_cd)
);

CREATE TABLE item_groups (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    item_group_cd VARCHAR(255) NOT NULL,
    item_group_nm VARCHAR(255),
    item_group_sort_nm VARCHAR(255),
    item_group_style VARCHAR(255),
    sellable SMALLINT,
    parent_item_group_cd VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, item_group_cd)
);

CREATE TABLE item_suppliers (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    stock_no INT NOT NULL,
    item_cd VARCHAR(255) NOT NULL,
    supplier_no INT,
    min_stock_amount DOUBLE,
    order_amount DOUBLE,
    PRIMARY KEY (tenant_no, contact_no, company_no, department_no, stock_no, item_cd)
);

CREATE TABLE locations (
    tenant_no INT NOT NULL,
    location_no INT NOT NULL,
    location_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, location_no)
);

CREATE TABLE markets (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    market_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, market_no)
);

CREATE TABLE points_of_sales (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    location_no INT,
    pos_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd)
);

CREATE TABLE pos_audit_logs (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    audit_log_id BIGINT NOT NULL,
    audit_log_ctx_cd VARCHAR(255),
    audit_log_key_cd VARCHAR(255),
    audit_log_ts TIMESTAMP,
    audit_log_login_id INT,
    persistence INT,
    severity INT,
    audit_log_message VARCHAR(4000),
    audit_log_data VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, audit_log_id)
);

CREATE TABLE pos_audit_log_login_infos (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    audit_log_login_id INT NOT NULL,
    audit_log_login_nm VARCHAR(255),
    audit_log_employee_nm VARCHAR(255),
    audit_log_permissions VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, audit_log_login_id)
);

CREATE TABLE pos_payments (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    pos_session_id INT NOT NULL,
    drawer_no INT NOT NULL,
    pos_payment_id INT NOT NULL,
    payment_ts TIMESTAMP,
    sales_inv_id INT,
    purchase_inv_id INT,
    sales_voucher_pos_cd VARCHAR(255),
    sales_voucher_id INT,
    payment DOUBLE,
    payment_change DOUBLE,
    pos_cash_snapshot_id INT,
    currency_cd VARCHAR(255),
    payment_type INT,
    payment_direction INT,
    payment_ref VARCHAR(255),
    employee_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id)
);

CREATE TABLE pos_payment_types (
    tenant_no INT NOT NULL,
    payment_type INT NOT NULL,
    sales_inv INT NOT NULL,
    purchase_inv INT NOT NULL,
    payment_direction INT NOT NULL,
    report_nm VARCHAR(255),
    receipt_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, payment_type, sales_inv, purchase_inv, payment_direction)
);

CREATE TABLE pos_printers (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    printer_type INT NOT NULL,
    printer_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, printer_type)
);

CREATE TABLE pos_sessions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    drawer_no INT NOT NULL,
    pos_session_id INT NOT NULL,
    pos_session_cd VARCHAR(255),
    session_start_ts TIMESTAMP,
    session_end_ts TIMESTAMP,
    cash_start DOUBLE,
    cash_end DOUBLE,
    cash_in DOUBLE,
    cash_out DOUBLE,
    cash_sales_in DOUBLE,
    cash_sales_return_out DOUBLE,
    cash_purchase_out DOUBLE,
    cash_purchase_return_in DOUBLE,
    cash_debt_out DOUBLE,
    cash_debt_in DOUBLE,
    transfer_purchase_out DOUBLE,
    ec_sales_in DOUBLE,
    cc_sales_in DOUBLE,
    transfer_sales_in DOUBLE,
    creditnote_sales_out DOUBLE,
    creditnote_sales_in DOUBLE,
    discount_sales_out DOUBLE,
    voucher_sales_in DOUBLE,
    voucher_out DOUBLE,
    employee_nm VARCHAR(255),
    cash_protocol_amount DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, drawer_no, pos_session_id)
);

CREATE TABLE sales_inv_tax_totals (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    tax_cd VARCHAR(255) NOT NULL,
    tax_nm VARCHAR(255),
    tax_desc VARCHAR(255),
    tax_rate_percent DOUBLE,
    total_net_price DOUBLE,
    total_tax_price DOUBLE,
    total_gross_price DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, tax_cd)
);

CREATE TABLE sales_item_prices (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    sales_pricelist_id INT NOT NULL,
    sales_pricelist_instance_id INT NOT NULL,
    item_cd VARCHAR(255) NOT NULL,
    item_profession_no INT NOT NULL,
    ref_item_cd VARCHAR(255),
    currency_cd VARCHAR(255),
    item_net_price DOUBLE,
    gross_price SMALLINT,
    item_gross_price DOUBLE,
    special_price SMALLINT,
    PRIMARY KEY (tenant_no, company_no, department_no, market_no, sales_pricelist_id, sales_pricelist_instance_id, item_cd, item_profession_no)
);

CREATE TABLE sales_item_professions (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    item_profession_no INT NOT NULL,
    item_profession_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, item_profession_no)
);

CREATE TABLE supplier_roles (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    company_no INT NOT NULL,
    supplier_no INT NOT NULL,
    PRIMARY KEY (tenant_no, contact_no, company_no, supplier_no)
);

CREATE TABLE taxes (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    tax_cd VARCHAR(255) NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    tax_nm VARCHAR(255),
    tax_desc VARCHAR(255),
    tax_rate_percent DOUBLE,
    valid_to TIMESTAMP,
    PRIMARY KEY (tenant_no, company_no, tax_cd, valid_from)
);

CREATE TABLE tenants (
    tenant_no INT NOT NULL,
    tenant_nm VARCHAR(255),
    PRIMARY KEY (tenant_no)
);

CREATE TABLE users (
    tenant_no INT NOT NULL,
    login_nm VARCHAR(255) NOT NULL,
    password VARCHAR(255),
    PRIMARY KEY (tenant_no, login_nm)
);

CREATE TABLE contacts (
    tenant_no INT NOT NULL,
    contact_no INT NOT NULL,
    contact_nm VARCHAR(255),
    first_nm VARCHAR(255),
    title VARCHAR(255),
    salutation VARCHAR(255),
    street VARCHAR(255),
    country_cd VARCHAR(255),
    postal_cd VARCHAR(255),
    city VARCHAR(255),
    email VARCHAR(255),
    phone VARCHAR(255),
    mobile VARCHAR(255),
    PRIMARY KEY (tenant_no, contact_no)
);

CREATE TABLE sales_invs (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    sales_inv_type INT,
    sales_inv_ts TIMESTAMP,
    booking_state INT,
    canceled SMALLINT,
    price_ts TIMESTAMP,
    inv_rebate_rate_percent DOUBLE,
    total_gross_price DOUBLE,
    customer_no INT,
    customer_contact_nm VARCHAR(255),
    customer_first_nm VARCHAR(255),
    customer_salutation VARCHAR(255),
    customer_title VARCHAR(255),
    customer_street VARCHAR(255),
    customer_country_cd VARCHAR(255),
    customer_postal_cd VARCHAR(255),
    customer_city VARCHAR(255),
    customer_group_no INT,
    customer_group_nm VARCHAR(255),
    customer_contract_no INT,
    customer_contract_nm VARCHAR(255),
    bu_nm1 VARCHAR(255),
    bu_nm2 VARCHAR(255),
    bu_street VARCHAR(255),
    bu_postal_cd VARCHAR(255),
    bu_country_cd VARCHAR(255),
    bu_city VARCHAR(255),
    bu_phone VARCHAR(255),
    bu_email VARCHAR(255),
    bu_web VARCHAR(255),
    bu_tax_id VARCHAR(255),
    bu_eu_tax_id VARCHAR(255),
    bu_bank_nm VARCHAR(255),
    bu_iban VARCHAR(255),
    bu_bic VARCHAR(255),
    bu_bank_acct_holder VARCHAR(255),
    bu_logo_url VARCHAR(255),
    bu_note_form_url VARCHAR(255),
    bu_note_txt VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id)
);

CREATE TABLE d_sales_invs (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    sales_inv_type INT,
    price_ts TIMESTAMP,
    inv_rebate_rate_percent DOUBLE,
    total_gross_price DOUBLE,
    customer_no INT,
    customer_contact_nm VARCHAR(255),
    customer_first_nm VARCHAR(255),
    customer_salutation VARCHAR(255),
    customer_title VARCHAR(255),
    customer_street VARCHAR(255),
    customer_country_cd VARCHAR(255),
    customer_postal_cd VARCHAR(255),
    customer_city VARCHAR(255),
    customer_group_no INT,
    customer_group_nm VARCHAR(255),
    customer_contract_no INT,
    customer_contract_nm VARCHAR(255),
    bu_nm1 VARCHAR(255),
    bu_nm2 VARCHAR(255),
    bu_street VARCHAR(255),
    bu_postal_cd VARCHAR(255),
    bu_country_cd VARCHAR(255),
    bu_city VARCHAR(255),
    bu_phone VARCHAR(255),
    bu_email VARCHAR(255),
    bu_web VARCHAR(255),
    bu_tax_id VARCHAR(255),
    bu_eu_tax_id VARCHAR(255),
    bu_bank_nm VARCHAR(255),
    bu_iban VARCHAR(255),
    bu_bic VARCHAR(255),
    bu_bank_acct_holder VARCHAR(255),
    bu_logo_url VARCHAR(255),
    bu_note_form_url VARCHAR(255),
    bu_note_txt VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id)
);

CREATE TABLE sales_inv_positions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    sales_inv_position_id INT NOT NULL,
    company_no INT,
    department_no INT,
    item_cd VARCHAR(255),
    item_nm VARCHAR(255),
    unit_cd VARCHAR(255),
    stockable SMALLINT,
    amount DOUBLE,
    tax_cd VARCHAR(255),
    tax_nm VARCHAR(255),
    tax_desc VARCHAR(255),
    tax_rate_percent DOUBLE,
    employee_no INT,
    employee_nm VARCHAR(255),
    position_gross_price DOUBLE,
    pos_rebate_price DOUBLE,
    pos_rebate_rate_percent DOUBLE,
    list_price DOUBLE,
    item_price DOUBLE,
    special_price DOUBLE,
    item_special_price SMALLINT,
    pos_rebate_base_price DOUBLE,
    applied_pos_rebate_price DOUBLE,
    item_rebate_rate_percent DOUBLE,
    applied_item_rebate_price DOUBLE,
    inv_rebate_base_price DOUBLE,
    inv_rebate_rate_percent DOUBLE,
    applied_inv_rebate_price DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id)
);

CREATE TABLE d_sales_inv_positions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    sales_inv_position_id INT NOT NULL,
    company_no INT,
    department_no INT,
    item_cd VARCHAR(255),
    item_nm VARCHAR(255),
    unit_cd VARCHAR(255),
    stockable SMALLINT,
    amount DOUBLE,
    tax_cd VARCHAR(255),
    tax_nm VARCHAR(255),
    tax_desc VARCHAR(255),
    tax_rate_percent DOUBLE,
    employee_no INT,
    employee_nm VARCHAR(255),
    position_gross_price DOUBLE,
    pos_rebate_price DOUBLE,
    pos_rebate_rate_percent DOUBLE,
    list_price DOUBLE,
    item_price DOUBLE,
    special_price DOUBLE,
    item_special_price SMALLINT,
    pos_rebate_base_price DOUBLE,
    applied_pos_rebate_price DOUBLE,
    item_rebate_rate_percent DOUBLE,
    applied_item_rebate_price DOUBLE,
    inv_rebate_base_price DOUBLE,
    inv_rebate_rate_percent DOUBLE,
    applied_inv_rebate_price DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id)
);

CREATE TABLE d_purchase_invs (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    purchase_inv_id INT NOT NULL,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    purchase_inv_cd VARCHAR(255),
    purchase_inv_ts TIMESTAMP,
    purchase_inv_type INT,
    booking_ts TIMESTAMP,
    stock_dln_ts TIMESTAMP,
    stock_no INT,
    stock_nm VARCHAR(255),
    supplier_no INT,
    supplier_contact_nm VARCHAR(255),
    supplier_first_nm VARCHAR(255),
    supplier_salutation VARCHAR(255),
    supplier_title VARCHAR(255),
    supplier_street VARCHAR(255),
    supplier_country_cd VARCHAR(255),
    supplier_postal_cd VARCHAR(255),
    supplier_city VARCHAR(255),
    total_gross_price DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, purchase_inv_id)
);

CREATE TABLE purchase_invs (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    purchase_inv_id INT NOT NULL,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    purchase_inv_cd VARCHAR(255),
    purchase_inv_ts TIMESTAMP,
    purchase_inv_type INT,
    booking_ts TIMESTAMP,
    stock_dln_ts TIMESTAMP,
    stock_no INT,
    stock_nm VARCHAR(255),
    supplier_no INT,
    supplier_contact_nm VARCHAR(255),
    supplier_first_nm VARCHAR(255),
    supplier_salutation VARCHAR(255),
    supplier_title VARCHAR(255),
    supplier_street VARCHAR(255),
    supplier_country_cd VARCHAR(255),
    supplier_postal_cd VARCHAR(255),
    supplier_city VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, purchase_inv_id)
);

CREATE TABLE d_purchase_inv_positions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    purchase_inv_id INT NOT NULL,
    purchase_inv_position_id INT NOT NULL,
    company_no INT,
    department_no INT,
    item_cd VARCHAR(255),
    item_nm VARCHAR(255),
    unit_cd VARCHAR(255),
    stockable SMALLINT,
    amount DOUBLE,
    position_gross_price DOUBLE,
    acct_cd VARCHAR(255),
    tax_cd VARCHAR(255),
    remarks VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, purchase_inv_id, purchase_inv_position_id)
);

CREATE TABLE stock_dlns (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    stock_dln_id INT NOT NULL,
    stock_dln_type INT,
    company_no INT,
    department_no INT,
    businessunit_no INT,
    businessunit_nm VARCHAR(255),
    stock_no INT,
    stock_nm VARCHAR(255),
    stock_dln_ts TIMESTAMP,
    customer_no INT,
    customer_nm VARCHAR(255),
    customer_contract_no INT,
    customer_contract_nm VARCHAR(255),
    purchase_dln_cd VARCHAR(255),
    supplier_no INT,
    supplier_nm VARCHAR(255),
    supplier_contract_desc VARCHAR(255),
    employee_no INT,
    employee_nm VARCHAR(255),
    sink_stock_no INT,
    sink_stock_nm VARCHAR(255),
    stock_dln_comment VARCHAR(4000),
    stock_dln_usage VARCHAR(4000),
    PRIMARY KEY (tenant_no, pos_cd, stock_dln_id)
);

CREATE TABLE stocks (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    stock_no INT NOT NULL,
    stock_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, department_no, stock_no)
);

CREATE TABLE sales_vouchers (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_voucher_id INT NOT NULL,
    amount DOUBLE,
    sold_by_sales_inv_id INT,
    printed SMALLINT,
    bu_voucher_form_url VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, sales_voucher_id)
);

CREATE TABLE sales_dlns (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_dln_id INT NOT NULL,
    PRIMARY KEY (tenant_no, pos_cd, sales_dln_id)
);

CREATE TABLE sales_dln_pos_work_records (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_dln_id INT NOT NULL,
    sales_dln_position_id INT NOT NULL,
    operating_employee_no INT NOT NULL,
    operating_employee_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, sales_dln_id, sales_dln_position_id, operating_employee_no)
);

CREATE TABLE professions (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    profession_no INT NOT NULL,
    profession_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, company_no, profession_no)
);

CREATE TABLE sales_inv_payments (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_inv_id INT NOT NULL,
    sales_inv_payment_id INT NOT NULL,
    payment_ts TIMESTAMP,
    payment DOUBLE,
    currency_cd VARCHAR(255),
    payment_type INT,
    payment_direction INT,
    payment_ref VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, sales_inv_id, sales_inv_payment_id)
);

CREATE TABLE sales_dln_positions (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_dln_id INT NOT NULL,
    sales_dln_position_id INT NOT NULL,
    company_no INT,
    department_no INT,
    item_cd VARCHAR(255),
    item_nm VARCHAR(255),
    unit_cd VARCHAR(255),
    stockable SMALLINT,
    amount DOUBLE,
    PRIMARY KEY (tenant_no, pos_cd, sales_dln_id, sales_dln_position_id)
);

-- The professions (of the employee contracts) that may perform a sales item profession.
CREATE TABLE sales_item_profession_professions (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    item_profession_no INT NOT NULL,
    profession_no INT NOT NULL,
    PRIMARY KEY (tenant_no, company_no, department_no, item_profession_no, profession_no)
);

-- The versions of a market's sales price list, each valid from its date; sales_item_prices
-- belong to one of them.
CREATE TABLE sales_pricelist_instances (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    market_no INT NOT NULL,
    sales_pricelist_id INT NOT NULL,
    sales_pricelist_instance_id INT NOT NULL,
    valid_from TIMESTAMP NOT NULL,
    PRIMARY KEY (tenant_no, company_no, department_no, market_no, sales_pricelist_id, sales_pricelist_instance_id)
);

CREATE TABLE d_sales_dln_pos_work_records (
    tenant_no INT NOT NULL,
    pos_cd VARCHAR(255) NOT NULL,
    sales_dln_id INT NOT NULL,
    sales_dln_position_id INT NOT NULL,
    operating_employee_no INT NOT NULL,
    operating_employee_nm VARCHAR(255),
    PRIMARY KEY (tenant_no, pos_cd, sales_dln_id, sales_dln_position_id, operating_employee_no)
);
